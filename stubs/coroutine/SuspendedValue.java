// Stand-in: an unidentified value spilled by a suspend frame (ContentCaptureManager.processEvents); only the type.
package coroutine;

public interface SuspendedValue {
}
