// Stand-in: the platform text-input request adapter of androidx.compose.ui.platform under an invented name.
package translator;

public final class CallbackAdapter {
    public final inputsession.SessionRequest request;

    public CallbackAdapter(inputsession.SessionRequest request) {
        this.request = request;
    }
}
