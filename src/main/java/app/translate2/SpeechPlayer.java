/*
 * Speaks text aloud through Android TextToSpeech. The engine is created on the first speak call
 * and reused afterwards. Until ready is true, a request is parked in pendingSpeech, and ready and
 * pendingSpeech belong to this object, which is handed to the TtsInitListener. When the voice for
 * a language is missing or unsupported, a long toast names that language instead.
 */
package app.translate2;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;
import glossary.LanguageUtils;

import java.util.Locale;

public final class SpeechPlayer {
    public final Context context;
    public boolean ready;
    public f7.h pendingSpeech;
    public TextToSpeech tts;

    public SpeechPlayer(Context context) {
        this.context = context;
    }

    public final void speak(String text, String lang) {
        v7.j_2.e("text", text);
        v7.j_2.e("lang", lang);
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            // The engine is built once with the application context and kept in tts for later
            // calls.
            textToSpeech = new TextToSpeech(this.context.getApplicationContext(), new TtsInitListener(this));
            this.tts = textToSpeech;
        }
        if (!this.ready) {
            // Not initialised yet: remember the request until the engine is ready
            this.pendingSpeech = new f7.h(text, lang);
            return;
        }
        int languageResult = textToSpeech.setLanguage(Locale.forLanguageTag(lang));
        // −1 and −2 are TextToSpeech's missing-data and not-supported results for setLanguage.
        // Queue mode 0 flushes any speech already playing, and the nanoTime suffix gives each
        // utterance its own id.
        if (languageResult != -2 && languageResult != -1) {
            textToSpeech.speak(text, 0, null, "st-" + System.nanoTime());
            return;
        }
        Context context = this.context;
        Object[] args = {LanguageUtils.getDisplayName(lang)};
        MultiFunction2 formatter = TextUtils2.errorFormatter;
        // Duration 1 is Toast.LENGTH_LONG. With no formatter installed, the toast text is empty.
        Toast.makeText(context, formatter != null ? (String) formatter.invoke(Integer.valueOf(R.string.tts_no_voice), args) : "", 1).show();
    }
}
