/*
 * Grid of ints stored as cols consecutive blocks of rows entries each, with an optional parallel
 * mask. at(i, b) reads entry i of block b. slice keeps entries start..end inside every block and
 * drops the mask, while sliceColumns copies whole blocks and their mask. get, sliceRows and
 * getColors are other names for at, sliceColumns and mask.
 */
package app.translate2;

import java.util.Arrays;

import app.core.yb;

public final class IntMatrix {
    public final int rows;
    public final int cols;
    public final int[] data;
    public final int[] mask;

    public IntMatrix(int rows, int cols, int[] data, int[] mask) {
        this.rows = rows;
        this.cols = cols;
        this.data = data;
        this.mask = mask;
    }
    public final IntMatrix slice(int start, int end) {
        int newRows = end - start;
        int newSize = newRows * cols;
        int[] newData = new int[newSize];
        for (int i = 0; i < newSize; i++) {
            // i / newRows is the block number and i % newRows the place inside it. With rows 4,
            // slice(1, 3) reads data[1] and data[2], then data[5] and data[6].
            int index = (i / newRows * rows) + start;
            int originalIndex = (i % newRows + index);
            newData[i] = data[originalIndex];
        }
        return new IntMatrix(newRows, cols, newData, null);
    }
    public final int at(int col, int row) {
        // The second argument picks the block, with a stride of rows; the first picks the entry
        // inside it.
        int index = row * rows + col;
        return data[index];
    }
    public final IntMatrix sliceColumns(int start, int end) {
        int rowCount = end - start;
        // Blocks start..end occupy indices start*rows up to end*rows. With rows 4, sliceColumns(1,
        // 3) copies data[4..12) into a grid of 2 blocks.
        int startIndex = start * rows;
        int endIndex = end * rows;
        yb.a(endIndex, data.length);
        int[] slicedData = Arrays.copyOfRange(data, startIndex, endIndex);
        v7.Intrinsics.d("copyOfRange(...)", slicedData);
        int[] slicedMask = null;

        if (mask != null) {
            yb.a(endIndex, mask.length);
            // The mask is cut with the same range so it stays aligned with the data.
            slicedMask = Arrays.copyOfRange(mask, startIndex, endIndex);
            v7.Intrinsics.d("copyOfRange(...)", slicedMask);
        }

        return new IntMatrix(rows, rowCount, slicedData, slicedMask);
    }

    // The names PaletteExtractor uses: get(x, y), sliceRows = the lines start..end (sliceColumns), colors = mask.
    public final int get(int x, int y) {
        return at(x, y);
    }

    public final IntMatrix sliceRows(int start, int end) {
        return sliceColumns(start, end);
    }

    public final int[] getColors() {
        return mask;
    }
}
