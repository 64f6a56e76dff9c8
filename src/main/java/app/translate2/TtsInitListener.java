/*
 * Finishes SpeechPlayer setup when the text-to-speech engine reports its init status. It records
 * readiness, shows a short toast on failure, and then speaks or drops the one request held in
 * pendingSpeech.
 */
package app.translate2;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import app.cyrarex.R;
import app.cyrarex.text.MultiFunction2;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechPlayer owner;

    public TtsInitListener(SpeechPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        SpeechPlayer player = owner;
        player.ready = (status == TextToSpeech.SUCCESS);
        if (!player.ready) {
            Context context = player.context;
            Object[] args = new Object[0];
            MultiFunction2 formatter = TextUtils2.errorFormatter;
            // If TextUtils2.errorFormatter is null the toast shows an empty string; duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText
                    (context, formatter != null
                            ? (String) formatter.invoke(Integer.valueOf(R.string.tts_unavailable), args) : "", 0)
                            .show();
        }
        f7.h pending = player.pendingSpeech;
        if (pending != null) {
            String str1 = (String) pending.f;
            String str2 = (String) pending.g;
            // The request is cleared before the ready check, so a failed init discards it rather
            // than keeping it for later.
            player.pendingSpeech = null;
            if (player.ready) {
                player.speak(str1, str2);
            }
        }
    }
}
