package app.translate2;

public final class ContrastRows {
    public final int rowCount;
    public final int[] levels;
    public final int[] counts;
    public final boolean[] changed;

    public ContrastRows(int rowCount, int[] levels, int[] counts) {
      this.rowCount = rowCount;
      this.levels = levels;
      this.counts = counts;
      this.changed = new boolean[rowCount];

      // Each row holds 12 samples; a row is marked when its own range is wide
      // or it differs strongly from the row three places above.
      for(int row = 0; row < rowCount; ++row) {
        int base = row * 12;
        int min = 255;
        int max = 0;

        for(int sample = 0; sample < 12; ++sample) {
          int value = this.levels[base + sample];
          if (value < min) {
            min = value;
          }

          if (value > max) {
            max = value;
          }
        }

        int difference;
        if (row >= 3) {
          int previous = (row - 3) * 12;
          difference = 0;

          for(int sample = 0; sample < 12; ++sample) {
            difference += Math.abs(this.levels[base + sample] - this.levels[previous + sample]);
          }
        } else {
          difference = 0;
        }

        this.changed[row] = max - min > 8 || difference > 48;
      }
    }
}
