/*
 * Holds an image as a row-major int array with red, green and blue in bits 16, 8 and 0 of each
 * pixel. crop and toSquare build new grids. resample turns a grid into planar, normalised float
 * input at a chosen size, and toGrayscale gives one brightness value per pixel.
 */
package app.translate2;

import java.util.ArrayList;
import java.util.Iterator;

public final class PixelGrid {
    public final int height;
    public final int[] pixels;
    public final int width;

    public PixelGrid(int width, int height, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        int[] data = this.pixels;
        // The array must have exactly width × height entries, so 4×3 needs 12 ints; any other
        // length throws IllegalArgumentException.
        if (data.length != width * height) {
            throw new IllegalArgumentException((data.length + " pixels, but the size is " + width + "×" + height).toString());
        }
    }

    // Median of one 8-bit colour channel over the given packed pixels
    public static final int channelMedian(int shift, ArrayList list) {
        // Returns element list.size()/2 of what g7.q_2.Y gives for the extracted values, so index
        // 2 for four values.
        ArrayList values = new ArrayList(g7.r_2.c(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Shifts down and keeps the low byte. For 0xFF336699, shift 8 gives 0x66 and shift 16
            // gives 0x33.
            values.add(Integer.valueOf(((Number) it.next()).intValue() >> shift & 255));
        }
        return ((Number) g7.q_2.Y(values).get(list.size() / 2)).intValue();
    }

    // Bilinear resize into planar, normalised channel data; bits of mask select the defaults
    public static float[] resample$default(PixelGrid pixelGrid, int outWidth, int outHeight, int[] channels, int mask) {
        // Mask bits: 4 replaces channels with {0,1,2}, 8 sets mean 0, 16 sets std 1, and 32 turns
        // grayscale off. When bits 8 and 16 are clear, mean and std are both 0.5.
        int[] orderedChannels = (mask & 4) != 0 ? new int[]{0, 1, 2} : channels;
        float mean = (mask & 8) != 0 ? 0.0f : 0.5f;
        float std = (mask & 16) != 0 ? 1.0f : 0.5f;
        int grayscale = (mask & 32) != 0 ? 0 : 1;
        int[] pixels = pixelGrid.pixels;
        int height = pixelGrid.height;
        int width = pixelGrid.width;
        // The output is planar: three planes of outWidth × outHeight values, and channel c of
        // output pixel (x, y) lands at c*planeSize + y*outWidth + x.
        float[] result = new float[outWidth * 3 * outHeight];
        int planeSize = outWidth * outHeight;
        float sourceX = (float) width / outWidth;
        float sourceY = (float) height / outHeight;
        for (int y = 0; y < outHeight; y++) {
            int maxY = height - 1;
            // The source row is taken at the output pixel centre mapped back, (y + 0.5) × scale −
            // 0.5. For a height of 100 resized to 50 the scale is 2, so output row 0 reads near
            // source row 0.5.
            float sy = b8.f0_2.c(((y + 0.5f) * sourceY) - 0.5f, 0.0f, maxY);
            int y0 = (int) sy;
            // The lower neighbour stays within the last row when y0 is already the bottom row.
            int y1 = Math.min(y0 + 1, maxY);
            float ty = sy - y0;
            for (int x = 0; x < outWidth; x++) {
                int maxX = width - 1;
                float sx = b8.f0_2.c(((x + 0.5f) * sourceX) - 0.5f, 0.0f, maxX);
                int x0 = (int) sx;
                int x1 = Math.min(x0 + 1, maxX);
                int row0 = y0 * width;
                int topLeft = pixels[row0 + x0];
                int topRight = pixels[row0 + x1];
                int row1 = y1 * width;
                int bottomLeft = pixels[row1 + x0];
                int bottomRight = pixels[row1 + x1];
                float tx = sx - x0;
                float r0 = 0.0f;
                float g = 0.0f;
                float b = 0.0f;
                for (int col = 0; col < 3; col++) {
                    int shift = 16 - col * 8;
                    float wx = 1.0f - tx;
                    float wy = 1.0f - ty;
                    // The four weights sum to 1. With tx 0.25 and ty 0 the result is 0.75 of
                    // topLeft plus 0.25 of topRight.
                    float value = (bottomRight >> shift & 255) * tx * ty + ((bottomLeft >> shift & 255) * wx * ty
                            + ((topRight >> shift & 255) * tx * wy + (topLeft >> shift & 255) * wx * wy));
                    if (col != 0) {
                        if (col != 1) {
                            b = value;
                        } else {
                            g = value;
                        }
                    } else {
                        r0 = value;
                    }
                }
                int idx = (y * outWidth) + x;
                // Unless mask bit 32 is set, all three channels become the weighted luminance
                // 0.299 R + 0.587 G + 0.114 B.
                if (grayscale != 0) {
                    r0 = (b * 0.114f) + ((g * 0.587f) + (r0 * 0.299f));
                    g = r0;
                    b = g;
                }
                for (int c = 0; c < 3; c++) {
                    int ch = orderedChannels[c];
                    // ch 0 picks red, 1 picks green and any other value picks blue. With mean and
                    // std 0.5, a byte of 0 becomes −1 and 255 becomes 1.
                    result[(c * planeSize) + idx] = (((ch != 0 ? ch != 1 ? b : g : r0) / 255.0f) - mean) / std;
                }
            }
        }
        return result;
    }

    public final PixelGrid crop(Box box) {
        v7.j_2.e("b", box);
        // The bounds handed to b8.f0_2.d are 0 to width−1 for left and top, and left+1 to width
        // and top+1 to height for right and bottom.
        int left = b8.f0_2.d(box.left, 0, this.width - 1);
        int top = b8.f0_2.d(box.top, 0, this.height - 1);
        int right = b8.f0_2.d(box.right, left + 1, this.width);
        int bottom = b8.f0_2.d(box.bottom, top + 1, this.height);
        int cropWidth = right - left;
        int cropHeight = bottom - top;
        int[] cropped = new int[cropWidth * cropHeight];
        // Copies one row at a time, since a crop row is contiguous in the source only for
        // cropWidth pixels starting at row*width + left.
        for (int row = top; row < bottom; row = row + 1) {
            System.arraycopy(this.pixels, row * this.width + left, cropped, (row - top) * cropWidth, cropWidth);
        }
        return new PixelGrid(cropWidth, cropHeight, cropped);
    }

    public final float[] toGrayscale() {
        int[] pixels = this.pixels;
        int length = pixels.length;
        float[] gray = new float[length];
        for (int i = 0; i < length; i = i + 1) {
            int color = pixels[i];
            gray[i] = ((((color & 255) * 0.114f) + ((((color >> 8) & 255) * 0.587f) + (((color >> 16) & 255) * 0.299f))) / 255.0f);
        }
        return gray;
    }

    // Pads to a square, filling with the median colour of the border pixels
    public final PixelGrid toSquare() {
        int width = this.width;
        int height = this.height;
        // A grid that is already square is returned as the same object, not a copy.
        if (width == height) {
            return this;
        }
        int longer = Math.max(width, height);
        // Border samples are the top and bottom rows, then the left and right columns, with
        // corners counted twice. A 4×2 grid gives 8 + 4 = 12 samples, which matches the capacity
        // (width + height) × 2.
        ArrayList background = new ArrayList((width + height) * 2);
        int x = 0;
        while (x < width) {
            background.add(Integer.valueOf(this.pixels[x]));
            background.add(Integer.valueOf(this.pixels[((height - 1) * width) + x]));
            x = x + 1;
        }
        for (int y = 0; y < height; y = y + 1) {
            background.add(Integer.valueOf(this.pixels[y * width]));
            background.add(Integer.valueOf(this.pixels[((y * width) + width) - 1]));
        }
        // The fill is opaque (alpha 0xff), built from the per-channel middle values of the border
        // samples.
        int highChannels = channelMedian(16, background) << 16 | 0xff000000 | channelMedian(8, background) << 8;
        int fill = channelMedian(0, background) | highChannels;
        int size = longer * longer;
        int[] destination = new int[size];
        int i = 0;
        while (i < size) {
            destination[i] = fill;
            i = i + 1;
        }
        // The original is centred, and an odd leftover goes to the right or bottom. Width 3 in a
        // side of 6 gives offset 1, leaving 1 column on the left and 2 on the right.
        int offsetX = (longer - width) / 2;
        int offsetY = (longer - height) / 2;
        for (int row = 0; row < height; row = row + 1) {
            System.arraycopy(this.pixels, row * width, destination, ((row + offsetY) * longer) + offsetX, width);
        }
        return new PixelGrid(longer, longer, destination);
    }

    // The resize with the manga readers' settings: grey, normalised to -1..1
    public final float[] resample(int outWidth, int outHeight) {
        // Passing null channels works only because mask 4 replaces them with {0,1,2}.
        return resample$default(this, outWidth, outHeight, null, 4);
    }

    public static float[] resample(PixelGrid pixelGrid, int outWidth, int outHeight, int[] channels, int mask) {
        return resample$default(pixelGrid, outWidth, outHeight, channels, mask);
    }

    public static float[] toTensorData(PixelGrid pixelGrid, int outWidth, int outHeight, int[] channels, int mask) {
        // Same result as the static resample with the same arguments.
        return resample$default(pixelGrid, outWidth, outHeight, channels, mask);
    }
}
