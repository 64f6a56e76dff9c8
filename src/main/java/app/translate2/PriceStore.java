package app.translate2;

import android.content.SharedPreferences;
import java.util.function.Supplier;
import org.json.JSONObject;

/** The subscription price: a JSON document fetched at most daily from the address the callback gives (SuspendTask
 *  kind 6 keeps it in prefs "data", fetched at "at"), shown as its "price" text. */
public final class PriceStore {
    public final SharedPreferences prefs;
    public final Supplier<String> callback;

    public PriceStore(SharedPreferences prefs, Supplier<String> callback) {
        this.prefs = prefs;
        this.callback = callback;
    }

    /** The cached price text, or null while none was fetched. */
    public String formatPrice() {
        String data = prefs.getString("data", null);
        if (data == null) return null;
        try {
            String price = new JSONObject(data).optString("price", "");
            return price.isEmpty() ? null : price;
        } catch (Exception e) {
            return null;
        }
    }
}
