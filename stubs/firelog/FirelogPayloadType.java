// Stand-in: ML Kit's Firelog image sources (only the one the app logs).
package firelog;

public enum FirelogPayloadType {
    BITMAP
}
