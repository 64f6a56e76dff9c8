package app.translate2;

import java.util.ArrayList;

public final class RecognizedText {
    public final String text;
    public final ArrayList items;
    public final float score;

    public RecognizedText(String text, ArrayList items, float score) {
      this.text = text;
      this.items = items;
      this.score = score;
    }
}
