/*
 * TextBlockFinder holds static helpers for locating and handling vertically set text on a page
 * image held as a packed RGB PixelGrid. detectBlocks checks that a multi-column block sits on a
 * bright background and projects dark pixels onto the x axis to find text columns. It then
 * flood-fills a strip to the right of each column for small ink marks and returns the columns
 * together with the mark Placements. buildCrops takes such a result and cuts padded crops of the
 * page around each placement. The kana and CJK tests and the 《…》 patterns work on text, and
 * recentTranslations keeps up to 64 recent lines in a shared map.
 */
package app.translate2;

import collections.ArraySorter;
import collections.CollectionUtils;
import collections.ListUtils;
import numeric.MathUtils;
import runtime.BitmapHolder;
import runtime.Checks;
import text.BrowserLogFilter;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class TextBlockFinder {
    /**
     * Matches one 《…》 segment that has no nested brackets.
     */
    public static final BrowserLogFilter bracketPattern = new BrowserLogFilter("《[^《》]*》");
    /**
     * Group 1 is a run of CJK ideographs (U+3400–U+4DBF, U+4E00–U+9FFF or 々), and group 2 is the
     * non-empty bracketed text that follows it.
     */
    public static final BrowserLogFilter kanjiRubyPattern = new BrowserLogFilter("([\\u3400-\\u4dbf\\u4e00-\\u9fff々]+)《([^《》]+)》");
    public static final LruCache cache = new LruCache(64, 0.75f, true, 0);

    // For every placement, crops the page around its source box with a few paddings.
    public static ArrayList buildCrops(ListPair pair, PixelGrid grid) {
        Checks.checkParameter("page", grid);
        // The result runs parallel to pair.second: one entry per placement, in the same order.
        ArrayList arrayList = pair.second;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Placement placement = (Placement) it.next();
            Checks.checkParameter("r", placement);
            // The three paddings give three crops per placement, in the order 3, 2, 5. The list
            // the caller sees keeps that order, not a sorted one.
            int[] iArr = {3, 2, 5};
            ArrayList arrayList3 = new ArrayList(3);
            for (int i = 0; i < 3; i++) {
                int i2 = iArr[i];
                Box box = placement.source;
                // Left and top are clamped at 0, and right and bottom at the grid's width and
                // height. For example, with left 1 and padding 3, the crop starts at 0; with right
                // 98, padding 5 and width 100, it ends at 100.
                int i3 = box.left - i2;
                if (i3 < 0) {
                    i3 = 0;
                }
                int i4 = box.top;
                int i5 = i4 - i2;
                if (i5 < 0) {
                    i5 = 0;
                }
                int i6 = box.right + i2;
                int i7 = grid.width;
                if (i6 > i7) {
                    i6 = i7;
                }
                int i8 = box.bottom + i2;
                int i9 = grid.height;
                arrayList3.add(new Box(i3, i5, i6, i8 > i9 ? i9 : i8));
            }
            ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOf(arrayList3));
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Box box2 = (Box) it2.next();
                arrayList4.add(grid.crop(box2));
            }
            arrayList2.add(arrayList4);
        }
        return arrayList2;
    }

    // Finds vertical text columns inside a bright block and the small marks placed right of each column.
    public static ListPair detectBlocks(PixelGrid grid, TextBlock block) {
        Checks.checkParameter("page", grid);
        int[] iArr = grid.pixels;
        int i2 = grid.height;
        int i3 = grid.width;
        Checks.checkParameter("block", block);
        // Every rejection below falls through to the final return null; a result comes back only
        // when at least one mark is found.
        if (block.isMultiColumn()) {
            Box box = block.text;
            int width = box.getWidth();
            if (width >= 10 && box.getHeight() >= 20) {
                Box box2 = block.frame;
                if (box2 == null) {
                    // With no frame, the whole page bounds the search window and the strips.
                    box2 = new Box(0, 0, i3, i2);
                }
                int i5 = box2.right;
                int i6 = box2.top;
                int i7 = box2.bottom;
                // Clamping keeps each range inside the page and at least one pixel wide and tall,
                // so the pixel reads below stay within bounds.
                int d = MathUtils.clamp(box.left, 0, i3 - 1);
                int d2 = MathUtils.clamp(box.right, d + 1, i3);
                int d3 = MathUtils.clamp(box.top, 0, i2 - 1);
                int d4 = MathUtils.clamp(box.bottom, d3 + 1, i2);
                int i8 = 0;
                int i9 = 0;
                // Samples every third pixel in both directions. At least 55% of the samples must
                // be brighter than 170; for example, 100 samples need 55 bright ones.
                for (int i10 = d3; i10 < d4; i10 += 3) {
                    for (int i11 = d; i11 < d2; i11 += 3) {
                        i9++;
                        if (luminance(iArr[(i10 * i3) + i11]) > 170) {
                            i8++;
                        }
                    }
                }
                if (i9 != 0 && i8 >= i9 * 0.55f) {
                    int i12 = d2 - d;
                    int[] iArr2 = new int[i12];
                    // Builds a column profile: the number of pixels darker than 110 in each x of
                    // the text box.
                    for (int i13 = d3; i13 < d4; i13++) {
                        for (int i14 = d; i14 < d2; i14++) {
                            if (luminance(iArr[(i13 * i3) + i14]) < 110) {
                                iArr2[i14 - d] = iArr2[i14 - d] + 1;
                            }
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    int i15 = -1;
                    int i16 = -1;
                    for (int i17 = 0; i17 < i12; i17++) {
                        // x positions with more than one dark pixel form runs. A gap of one empty
                        // column still joins two runs, and a gap of two or more ends the run. For
                        // example, dark x = 0, 1, 3, 6 gives [0,4) and [6,7).
                        if (iArr2[i17] > 1) {
                            if (i15 >= 0) {
                                if (i17 - i16 - 1 >= 2) {
                                    arrayList2.add(new int[]{i15, i16 + 1});
                                    i15 = i17;
                                }
                            } else {
                                i15 = i17;
                            }
                            i16 = i17;
                        }
                    }
                    if (i15 >= 0) {
                        arrayList2.add(new int[]{i15, i16 + 1});
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOf(arrayList2));
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        int[] iArr3 = (int[]) it.next();
                        // Converts the run bounds from box-relative to page x coordinates; the end
                        // stays exclusive.
                        arrayList3.add(new int[]{iArr3[0] + d, iArr3[1] + d});
                    }
                    Iterator it2 = arrayList3.iterator();
                    // Widest column; stays 0 when there is no column at all.
                    int i18 = 0;
                    if (it2.hasNext()) {
                        int[] iArr4 = (int[]) it2.next();
                        i18 = iArr4[1] - iArr4[0];
                        while (it2.hasNext()) {
                            int[] iArr5 = (int[]) it2.next();
                            int i19 = iArr5[1] - iArr5[0];
                            if (i18 < i19) {
                                i18 = i19;
                            }
                        }
                    }
                    // A widest column under 8 pixels ends the search. That width, i18, scales
                    // every later threshold.
                    if (i18 >= 8) {
                        // The vertical padding is 30% of the widest column. It widens the search
                        // window above and below the box, and the window stays inside both the
                        // frame and the page.
                        int i20 = (int) (0.3f * i18);
                        int d5 = MathUtils.clamp(box.top - i20, Math.max(0, i6), i2 - 1);
                        int d6 = MathUtils.clamp(box.bottom + i20, d5 + 1, Math.min(i2, i7 < d5 + 1 ? d5 + 1 : i7));
                        ArrayList arrayList4 = new ArrayList();
                        for (Object obj : arrayList3) {
                            int[] iArr6 = (int[]) obj;
                            // Keeps only columns at least 62% as wide as the widest; with a widest
                            // of 20, that means 13 or more.
                            if (iArr6[1] - iArr6[0] >= 0.62f * i18) {
                                arrayList4.add(obj);
                            }
                        }
                        Iterator it3 = ListUtils.sorted(arrayList4, new SortComparator2(4)).iterator();
                        ArrayList arrayList5 = new ArrayList();
                        while (true) {
                            Box box3 = null;
                            if (!it3.hasNext()) {
                                break;
                            }
                            int[] iArr7 = (int[]) it3.next();
                            int i21 = -1;
                            int i22 = -1;
                            // Scans the window row by row for any pixel darker than 110 in the
                            // column. The first and last rows that have one set the column's tight
                            // vertical extent. A column with no dark pixel is dropped.
                            for (int i23 = d5; i23 < d6; i23++) {
                                int i24 = iArr7[0];
                                int i25 = iArr7[1];
                                while (true) {
                                    if (i24 >= i25) {
                                        break;
                                    } else if (luminance(iArr[(i23 * i3) + i24]) < 110) {
                                        i22 = i23 + 1;
                                        if (i21 < 0) {
                                            i21 = i23;
                                        }
                                        break;
                                    } else {
                                        i24++;
                                    }
                                }
                            }
                            if (i21 >= 0) {
                                box3 = new Box(iArr7[0], i21, iArr7[1], i22);
                            }
                            if (box3 != null) {
                                arrayList5.add(box3);
                            }
                        }
                        if (!arrayList5.isEmpty()) {
                            ArrayList arrayList6 = new ArrayList();
                            int i26 = 0;
                            Iterator it4 = arrayList5.iterator();
                            while (it4.hasNext()) {
                                Box box4 = (Box) it4.next();
                                int i27 = i26 + 1;
                                // The first column's strip has no neighbour limit. Each later
                                // strip must end just left of the previous column's left edge, in
                                // the sorted order.
                                int i28 = Integer.MAX_VALUE;
                                if (i26 > 0) {
                                    i28 = ((Box) arrayList5.get(i26 - 1)).left - 1;
                                }
                                int i29 = box4.right;
                                // The strip starts just inside the column's right edge. It extends
                                // 55% of the widest column to the right, capped by the neighbour,
                                // the frame's right edge and the page width. It must end up at
                                // least 3 pixels wide.
                                int min = Math.min(i29 + ((int) (0.55f * i18)), Math.min(i28, Math.min(i5, i3)));
                                if (min - i29 >= 3) {
                                    int max = Math.max(i29 - 1, 0);
                                    int min2 = Math.min(min + 2, i3);
                                    int i30 = box4.top - i20;
                                    int max2 = Math.max(0, i6);
                                    if (i30 < max2) {
                                        i30 = max2;
                                    }
                                    int min3 = Math.min(box4.bottom + i20, Math.min(i2, i7));
                                    int i31 = min2 - max;
                                    int i32 = min3 - i30;
                                    // The strip gets 2 extra pixels on the right and the vertical
                                    // padding above and below. Strips under 4 by 4 are skipped.
                                    if (i31 >= 4 && i32 >= 4) {
                                        boolean[] zArr = new boolean[i31 * i32];
                                        ArrayList arrayList7 = new ArrayList();
                                        // An explicit stack replaces recursion. A pixel is marked
                                        // visited before it is pushed, so each pixel enters once
                                        // and the stack, sized to the strip, cannot overflow.
                                        int[] iArr8 = new int[i31 * i32];
                                        // Flood fill of dark components in the strip right of the column.
                                        for (int i33 = 0; i33 < i32; i33++) {
                                            for (int i34 = 0; i34 < i31; i34++) {
                                                int i35 = (i33 * i31) + i34;
                                                // The flood fill uses a looser darkness cutoff (150)
                                                // than column detection (110), so fainter mark
                                                // strokes still join their component.
                                                if (!zArr[i35] && luminance(iArr[(i33 + i30) * i3 + max + i34]) < 150) {
                                                    iArr8[0] = i35;
                                                    zArr[i35] = true;
                                                    int i36 = 1;
                                                    int i37 = 0;
                                                    int i38 = i33;
                                                    int i39 = i33;
                                                    int i40 = i34;
                                                    int i41 = i34;
                                                    while (i36 > 0) {
                                                        i36--;
                                                        int i42 = iArr8[i36];
                                                        int i43 = i42 % i31;
                                                        int i44 = i42 / i31;
                                                        i37++;
                                                        if (i43 < i40) {
                                                            i40 = i43;
                                                        }
                                                        if (i43 > i41) {
                                                            i41 = i43;
                                                        }
                                                        if (i44 < i38) {
                                                            i38 = i44;
                                                        }
                                                        if (i44 > i39) {
                                                            i39 = i44;
                                                        }
                                                        // Uses 8-connectivity: diagonal neighbours join the
                                                        // same component.
                                                        for (int i45 = -1; i45 < 2; i45++) {
                                                            for (int i46 = -1; i46 < 2; i46++) {
                                                                int i47 = i43 + i46;
                                                                int i48 = i44 + i45;
                                                                if (i47 >= 0 && i48 >= 0 && i47 < i31 && i48 < i32) {
                                                                    int i49 = (i48 * i31) + i47;
                                                                    if (!zArr[i49] && luminance(iArr[(i48 + i30) * i3 + max + i47]) < 150) {
                                                                        zArr[i49] = true;
                                                                        iArr8[i36] = i49;
                                                                        i36++;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Keeps a component only if it does not touch any
                                                    // edge of the strip, has at least 3 pixels, is at
                                                    // most 55% of the widest column wide and 60% tall,
                                                    // and ends left of the strip's unpadded limit.
                                                    if (i40 != 0 && i38 != 0 && i41 != i31 - 1 && i39 != i32 - 1 && i37 >= 3) {
                                                        if (!(((float) ((i41 - i40) + 1)) > ((float) i18) * 0.55f)) {
                                                            if (!(((float) ((i39 - i38) + 1)) > (((float) i18) * 0.6f))) {
                                                                int i50 = max + i41;
                                                                if (i50 < min) {
                                                                    // Records it in page coordinates as {left, top,
                                                                    // right exclusive, bottom exclusive, pixel count}.
                                                                    int[] iArr9 = {i40 + max, i38 + i30, i50 + 1, i39 + i30 + 1, i37};
                                                                    arrayList7.add(iArr9);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (!arrayList7.isEmpty()) {
                                            if (arrayList7.size() > 1) {
                                                ArraySorter.sort(arrayList7, new SortComparator2(3));
                                            }
                                            // Components merge while the vertical gap from the
                                            // pending region's bottom to the next top is at most
                                            // half the widest column, and never less than 3.
                                            int i51 = (int) (i18 * 0.5f);
                                            if (i51 < 3) {
                                                i51 = 3;
                                            }
                                            BitmapHolder bitmapHolder = new BitmapHolder(0);
                                            Iterator it5 = arrayList7.iterator();
                                            Checks.checkValue("iterator(...)", it5);
                                            while (it5.hasNext()) {
                                                Object next = it5.next();
                                                Checks.checkValue("next(...)", next);
                                                int[] iArr10 = (int[]) next;
                                                int[] iArr11 = (int[]) bitmapHolder.value;
                                                if (iArr11 == null || iArr10[1] - iArr11[3] > i51) {
                                                    flushRegion(bitmapHolder, i18, arrayList6, i26);
                                                    // Copies the component so that the later in-place
                                                    // merging leaves the list entry unchanged.
                                                    bitmapHolder.value = Arrays.copyOf(iArr10, iArr10.length);
                                                } else {
                                                    iArr11[0] = Math.min(iArr11[0], iArr10[0]);
                                                    iArr11[1] = Math.min(iArr11[1], iArr10[1]);
                                                    iArr11[2] = Math.max(iArr11[2], iArr10[2]);
                                                    iArr11[3] = Math.max(iArr11[3], iArr10[3]);
                                                    // The pixel counts add up, so flushRegion judges the
                                                    // merged ink density.
                                                    iArr11[4] = iArr11[4] + iArr10[4];
                                                }
                                            }
                                            // Flushes the last pending region of this column; each
                                            // column's marks are tagged with its index i26.
                                            flushRegion(bitmapHolder, i18, arrayList6, i26);
                                        }
                                    }
                                }
                                i26 = i27;
                            }
                            if (!arrayList6.isEmpty()) {
                                return new ListPair(arrayList5, arrayList6);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Covers U+4E00–U+9FFF, 々 and U+3400–U+4DBF, the same ranges as the ideograph class in
     * kanjiRubyPattern.
     */
    public static boolean isCjkChar(char c) {
        return ('一' <= c && c < '\ua000') || c == '々' || ('㐀' <= c && c < '䷀');
    }

    public static boolean isKanaText(String str) {
        Checks.checkParameter("reading", str);
        String obj = StringUtils.trim(str).toString();
        // The trimmed text must be 1 to 12 characters long. The outer loop only looks for the
        // first hiragana (U+3041–U+3096) or katakana (U+30A1–U+30FA) character; text with none
        // gives false.
        if (obj.length() != 0 && obj.length() <= 12) {
            int i = 0;
            while (true) {
                if (i >= obj.length()) {
                    break;
                }
                char charAt = obj.charAt(i);
                if (('ぁ' <= charAt && charAt < 12439) || ('ァ' <= charAt && charAt <= 12538)) {
                    int i2 = 0;
                    while (i2 < obj.length()) {
                        char charAt2 = obj.charAt(i2);
                        // Once a kana character is found, every character must be kana, ー, ・ or a
                        // voiced sound mark. For example, "かな" passes, "漢か" fails, and "ー" alone
                        // fails because it is not a starting kana.
                        if (('ぁ' <= charAt2 && charAt2 < 12439) || (('ァ' <= charAt2 && charAt2 <= 12538) || charAt2 == 12540 || charAt2 == 12539 || charAt2 == 12443 || charAt2 == 12444)) {
                            i2++;
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    // Integer luma of an RGB pixel (weights 299/587/114).
    public static int luminance(int i) {
        // Only the low 24 bits are read. Examples: white gives 255, pure red gives 76, and black
        // gives 0.
        return ((((i >> 16) & 255) * 299) + (((i >> 8) & 255) * 587) + ((i & 255) * 114)) / 1000;
    }

    // Emits the pending merged region if its size and ink density look like a mark.
    public static final void flushRegion(BitmapHolder holder, int i, ArrayList arrayList, int i2) {
        // Always clears the holder first, so a region is emitted at most once, whether it passes
        // or not.
        int[] iArr = (int[]) holder.value;
        if (iArr != null) {
            holder.value = null;
            int i3 = iArr[2] - iArr[0];
            int i4 = iArr[3] - iArr[1];
            float f = i;
            // With a widest column of 20, a region needs a height of at least 6 and a width from 4
            // to 12.
            if (!(i4 < 0.3f * f)) {
                float f2 = i3;
                if (!(f2 < Math.max(3.0f, 0.2f * f)) && !(f2 > 0.6f * f)) {
                    int i5 = iArr[4];
                    // Rejects regions that are too solid (ink over 60% of the box area) or too
                    // sparse (under 6 pixels). For example, an 8×10 region with 30 pixels passes.
                    if ((i5 > ((float) (i3 * i4)) * 0.6f) || i5 < 6) {
                        return;
                    }
                    arrayList.add(new Placement(new Box(iArr[0], iArr[1], iArr[2], iArr[3]), i2));
                }
            }
        }
    }

    // The recent source lines and their forms with the 《reading》 marks, oldest first (the LLM engine looks the
    // readings up here); synchronize on it.
    public static final java.util.Map<String, String> recentTranslations = new java.util.LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<String, String> eldest) {
            // Insertion order plus this check evicts the oldest line once a 65th entry is added.
            return size() > 64;
        }
    };
}
