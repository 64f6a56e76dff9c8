// Stand-in: Compose's view-translation helpers (ViewTranslationHelperMethodsS, API 31) under an invented name, on the
// real android.view.translation classes: the "android:text" value of requests and responses.
package app.translate;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class TranslationApi {
    public static void prepare() {
    }

    public static ViewTranslationRequest.Builder newRequestBuilder(AutofillId id, long virtualId) {
        return new ViewTranslationRequest.Builder(id, virtualId);
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, value);
    }

    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
