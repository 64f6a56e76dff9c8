/*
 * Turns raw OCR lines into translatable segments. flattenBlocks drops blank lines and pairs each
 * remaining line with the widest line width of its block. buildLines sorts those pairs and
 * greedily attaches each line to an earlier LineAssembler when size, vertical step, horizontal
 * overlap and text shape all allow it. It then clusters the per-group size estimates and emits a
 * Segment for each group. shouldTranslate separately decides from letter counts whether a text is
 * worth sending for a given target language.
 */
package app.translate2;

import app.core.ComparatorUtils;
import app.cyrarex.text.DispatchFunction;
import basics.ValuePair;
import collections.CollectionUtils;
import collections.IntArrays;
import collections.ListOps;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import textutil.BrowserLogFilter;
import textutil.StringUtils;

public abstract class OcrTextUtils {
    public static final BrowserLogFilter bulletPrefixPattern;
    public static final BrowserLogFilter bulletSuffixPattern;
    public static final Set abbreviations;
    public static final Set cyrillicLanguages;

    static {
        // Strips one leading bullet-like symbol, or a lone Q or O, when whitespace and then an
        // uppercase letter follow it.
        bulletPrefixPattern = new BrowserLogFilter("^(?:[\\^=<>+*#~|\\\\/@©®•·›‹▲▼►◄-]|[QO])\\s+(?=\\p{Lu})");
        // Strips one trailing bullet-like symbol that is preceded by whitespace at the very end of
        // the text.
        bulletSuffixPattern = new BrowserLogFilter("\\s+[\\^=<>+*#~|\\\\©®•·›‹▲▼►◄]$");
        String[] words = new String[]{"mr", "mrs", "ms", "dr", "st", "prof", "sr", "jr", "vs", "etc", "no", "capt", "col", "gen", "lt", "sgt", "rev", "hon", "mt", "ft", "fig", "vol", "ch", "e.g", "i.e", "a.m", "p.m"};
        // Lowercase abbreviations without their final dot. Only the ABBREVIATIONS alias below
        // exposes them.
        abbreviations = IntArrays.setOf(words);
        words = new String[]{"ru", "uk", "be", "bg", "mk"};
        // Target language codes for which shouldTranslate rejects mostly-Cyrillic text.
        cyrillicLanguages = IntArrays.setOf(words);
    }

    /**
     * True only for a text of at least two characters that ends in a hyphen-like mark (ASCII
     * hyphen, U+2010, U+2011, soft hyphen U+00AD or U+00AC) right after a letter. For example,
     * "co-" is true, while "--" and "-" are false.
     */
    public static final boolean endsWithHyphen(CharSequence text) {
        if (text.length() >= 2) {
            char last = text.charAt(text.length() - 1);
            if (last == '-' || last == 8208 || last == 8209 || last == 173 || last == 172) {
                char secondLast = text.charAt(text.length() - 2);
                return Character.isLetter(secondLast);
            }
        }

        return false;
    }

    // Estimates the font size from the box height, by the share of the box the glyphs fill.
    public static final float charWidthScale(int boxHeight, String text) {
        boolean hasCap = false;
        boolean hasDesc = false;
        int i = 0;

        for (int length = text.length(); i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isLetter(c) && c > 591) {
                hasCap = true;
                hasDesc = true;
            } else if (Character.isUpperCase(c) || Character.isDigit(c) || StringUtils.containsChar("bdfhklt", c)) {
                hasCap = true;
            } else if (StringUtils.containsChar("gjpqy", c)) {
                hasDesc = true;
            } else if (StringUtils.containsChar("()[]{}|/\\$@%&!?#", c)) {
                hasCap = true;
                hasDesc = true;
            }
        }

        float fillRatio;
        if (hasCap && hasDesc) {
            fillRatio = 0.93f;
        } else if (hasCap) {
            fillRatio = 0.73f;
        } else if (hasDesc) {
            fillRatio = 0.72f;
        } else {
            fillRatio = 0.52f;
        }

        return (float) boxHeight / fillRatio;
    }

    /**
     * Accepts ASCII double and single quotes, ')' and ']', U+201D, U+2019 and U+00BB.
     */
    public static final boolean isClosingQuote(char c) {
        return c == '"' || c == '\'' || c == ')' || c == ']' || c == 8221 || c == 8217 || c == 187;
    }

    /**
     * Despite the name, this is the overlap of the left-to-right spans, and it is negative when
     * they are apart. For example, spans 0–10 and 5–20 give 5.
     */
    public static final int verticalOverlap(Box box, Box other) {
        return Math.min(box.right, other.right) - Math.max(box.left, other.left);
    }

    /**
     * Each input item is a ValuePair of an OcrLine and its block's widest line width, as
     * flattenBlocks builds it. Sorting by the two comparator keys decides which lines exist as
     * assemblers when a later line looks for a group.
     */
    public static final ArrayList buildLines(List input, boolean wrapEnabled, boolean spaced, MergeProfile profile) {
        List sorted = ListOps.sortedWith(input, ComparatorUtils.compareBy(new DispatchFunction(27), new DispatchFunction(28)));
        // When wrapping is off or the profile splits lines, no candidate search runs and every
        // line becomes its own segment.
        boolean mergeLines = wrapEnabled && !profile.splitLines;
        ArrayList assemblers = new ArrayList();

        for (ValuePair entry : (List<ValuePair>) sorted) {
            OcrLine ocrLine = (OcrLine) entry.first;
            int blockWidth = ((Number) entry.second).intValue();
            LineAssembler kept;
            if (!mergeLines) {
                kept = null;
            } else {
                ArrayList candidates = new ArrayList();

                for (Object item : assemblers) {
                    OcrLine previous = ((LineAssembler) item).first;
                    Box previousBox = previous.box;
                    // Heights are clamped to at least 1 so the ratios below never divide by zero.
                    int fh = previousBox.getHeight();
                    if (fh < 1) {
                        fh = 1;
                    }

                    Box lineBox = ocrLine.box;
                    int lh = lineBox.getHeight();
                    if (lh < 1) {
                        lh = 1;
                    }

                    float previousScale = charWidthScale(fh, previous.text);
                    float lineScale = charWidthScale(lh, ocrLine.text);
                    float heightRatio = (float) Math.max(fh, lh) / Math.min(fh, lh);
                    float scaleRatio = Math.max(previousScale, lineScale) / Math.min(previousScale, lineScale);
                    float sizeDiff = profile.sizeDiff;
                    float softLimit = sizeDiff * 0.8f;
                    // Both ratios must stay within sizeDiff, and they may not both exceed 0.8 ×
                    // sizeDiff. For example, with sizeDiff 1.5 (soft limit 1.2), ratios 1.3 and
                    // 1.25 are rejected, while 1.3 and 1.1 pass.
                    if (!(heightRatio > sizeDiff) && !(scaleRatio > sizeDiff) && (!(heightRatio > softLimit) || !(scaleRatio > softLimit))) {
                        int lineTop = lineBox.top;
                        int previousTop = previousBox.top;
                        // The line's top must lie at least half the previous line's height below
                        // the previous top, so lines on the same row are never joined.
                        if (lineTop >= fh / 2 + previousTop) {
                            // The top-to-top step may not exceed the larger size estimate times
                            // profile.gap.
                            if (!(lineTop - previousTop > Math.max(previousScale, lineScale) * profile.gap)) {
                                int minWidth = Math.min(previousBox.getWidth(), lineBox.getWidth());
                                if (minWidth < 1) {
                                    minWidth = 1;
                                }

                                // The span overlap must cover at least profile.overlap of the
                                // narrower of the two widths.
                                if (verticalOverlap(previousBox, lineBox) >= minWidth * profile.overlap) {
                                    candidates.add(item);
                                }
                            }
                        }
                    }
                }

                // Pick the candidate with the largest overlap; the first one wins ties.
                Iterator iterator = candidates.iterator();
                // null when no assembler qualified; a strictly larger overlap is needed to replace
                // the current best.
                LineAssembler best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = (LineAssembler) iterator.next();
                    if (iterator.hasNext()) {
                        int bestOverlap = verticalOverlap(best.first.box, ocrLine.box);

                        do {
                            LineAssembler next = (LineAssembler) iterator.next();
                            int overlap = verticalOverlap(next.first.box, ocrLine.box);
                            if (bestOverlap < overlap) {
                                best = next;
                                bestOverlap = overlap;
                            }
                        } while (iterator.hasNext());
                    }
                }

                kept = best;
                if (kept != null) {
                    OcrLine previous = kept.first;
                    int maxWidth = Math.max(kept.maxWidth, blockWidth);
                    Box previousBox = previous.box;
                    String previousText = StringUtils.trim(previous.text).toString();
                    String next = StringUtils.trim(ocrLine.text).toString();
                    boolean merge;
                    // An empty trimmed text on either side never merges.
                    if (previousText.length() != 0 && next.length() != 0) {
                        char second = StringUtils.firstChar(next);
                        boolean startsLower = Character.isLetter(second) && Character.isLowerCase(second);
                        // A hyphen-ended previous text followed by a lowercase start always merges
                        // as a split word. Otherwise the merge first depends on whether the
                        // previous line looks full: at least 20 characters and at least 80% of the
                        // widest known width.
                        if (!endsWithHyphen(previousText) || !startsLower) {
                            merge = previousText.length() >= 20 && previousBox.getWidth() >= maxWidth * 0.8f;

                            boolean strongPunct = StringUtils.containsChar(".!?:;\u2026", StringUtils.lastChar(previousText));
                            // After strong punctuation, a full line still needs the two left edges
                            // within one previous line height of each other. So after "Hello." a
                            // short line never merges.
                            if (strongPunct) {
                                merge = merge && Math.abs(previousBox.left - ocrLine.box.left) <= previousBox.getHeight();
                            } else if (startsLower) {
                                merge = true;
                            }
                        } else {
                            merge = true;
                        }
                    } else {
                        merge = false;
                    }

                    if (!merge) {
                        kept = null;
                    }
                }
            }

            if (kept == null) {
                assemblers.add(new LineAssembler(ocrLine, blockWidth));
            } else {
                StringBuilder text = kept.text;
                Box lineBox = ocrLine.box;
                String lineText = StringUtils.trim(ocrLine.text).toString();
                // When the merged text ends in a hyphen and the new line starts lowercase, the
                // hyphen is removed so the word joins, as in "exam-" + "ple" → "example".
                // Otherwise a space is added only when spaced is true.
                if (endsWithHyphen(text)) {
                    Character first = lineText.length() == 0 ? null : lineText.charAt(0);
                    if (first != null && Character.isLowerCase(first.charValue())) {
                        text.setLength(text.length() - 1);
                    } else if (spaced) {
                        text.append(' ');
                    }
                } else if (spaced) {
                    text.append(' ');
                }

                text.append(lineText);
                kept.box = kept.box.union(lineBox);
                int left = lineBox.left;
                kept.lineCount += 1;
                kept.lineHeight += lineBox.getHeight();
                // first now points at the latest merged line, so the next candidate test measures
                // against the bottom of the group rather than its top.
                kept.first = ocrLine;
                // The group keeps its weakest line's confidence.
                kept.confidence = Math.min(kept.confidence, ocrLine.confidence);
                kept.maxWidth = Math.max(kept.maxWidth, Math.max(lineBox.getWidth(), blockWidth));
                ArrayList pieces = kept.pieces;
                // Collects one size estimate per merged line; the median of these becomes the
                // group's size below.
                pieces.add(Float.valueOf(charWidthScale(lineBox.getHeight(), ocrLine.text)));
                kept.minLeft = Math.min(kept.minLeft, left);
                kept.maxLeft = Math.max(kept.maxLeft, left);
                // Twice the horizontal center of the line.
                int doubledCenter = left + lineBox.right;
                kept.minDoubledCenter = Math.min(kept.minDoubledCenter, doubledCenter);
                kept.maxDoubledCenter = Math.max(kept.maxDoubledCenter, doubledCenter);
            }
        }

        ArrayList medians = new ArrayList(CollectionUtils.sizeOrDefault(assemblers));
        List scales = medians;

        for (LineAssembler assembler : (ArrayList<LineAssembler>) assemblers) {
            // The median is the element at size/2 of the sorted pieces, which is the upper middle
            // for an even count. For example, [20,30,25,28] sorts to [20,25,28,30] and gives 28.
            // The pieces list must not be empty.
            medians.add(Float.valueOf(((Number) ListOps.sorted(assembler.pieces).get(assembler.pieces.size() / 2)).floatValue()));
        }

        if (medians.size() >= 2) {
            // Groups scales that lie within 12% of each group's smallest one and gives each group its median.
            List order = ListOps.sortedWith(CollectionUtils.indices(scales), new IndexComparator(2, medians));
            float[] smoothed = new float[medians.size()];
            int nextCluster;

            for (int startCluster = 0; startCluster < order.size(); startCluster = nextCluster) {
                int endCluster = startCluster;

                while (true) {
                    nextCluster = endCluster + 1;
                    // A cluster grows while the next sorted value is at most 1.12 times the
                    // cluster's first value. For example, medians 10, 11, 11.5 and 14 form
                    // {10,11}, {11.5} and {14}, because 11.5 is above 11.2.
                    if (nextCluster >= order.size()
                            || !(((Number) medians.get(((Number) order.get(nextCluster)).intValue())).floatValue()
                            <= ((Number) medians.get(((Number) order.get(startCluster)).intValue())).floatValue() * 1.12f)) {
                        break;
                    }

                    endCluster = nextCluster;
                }

                // For an even cluster this picks the lower middle, so {10,11} gets 10.
                int medianIdx = (startCluster + endCluster) / 2;
                float medianValue = ((Number) medians.get(((Number) order.get(medianIdx)).intValue())).floatValue();
                if (startCluster <= endCluster) {
                    int j = startCluster;

                    while (true) {
                        smoothed[((Number) order.get(j)).intValue()] = medianValue;
                        if (j == endCluster) {
                            break;
                        }

                        ++j;
                    }
                }
            }

            // With fewer than two groups the raw medians are used unchanged.
            scales = IntArrays.asList(smoothed);
        }

        ArrayList segments = new ArrayList(CollectionUtils.sizeOrDefault(assemblers));
        int index = 0;

        for (Object item : assemblers) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used to look up scales.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            LineAssembler assembler = (LineAssembler) item;
            // Despite its name, this holds the group box's width, clamped to 1; it serves as the
            // width in the centered test.
            int baseHeight = assembler.box.getWidth();
            if (baseHeight < 1) {
                baseHeight = 1;
            }

            String text = assembler.text.toString();
            String stripped = bulletPrefixPattern.replace(text, "");
            stripped = bulletSuffixPattern.replace(stripped, "");
            int letterCount = 0;

            for (int i = 0; i < stripped.length(); ++i) {
                if (Character.isLetter(stripped.charAt(i))) {
                    ++letterCount;
                }
            }

            String candidate;
            // Bullet marks are removed only if at least two letters remain. For example, "• Hello"
            // becomes "Hello", but "• A" keeps its mark because only one letter would be left.
            if (letterCount >= 2) {
                candidate = stripped;
            } else {
                candidate = text;
            }

            Box box = assembler.box;
            int lineCount = assembler.lineCount;
            // Integer average of the merged line heights, clamped to at least 1.
            int averageHeight = assembler.lineHeight / lineCount;
            if (averageHeight < 1) {
                averageHeight = 1;
            }

            float confidence = assembler.confidence;
            // The smoothed size is truncated to an int and never allowed below 1.
            int scale = (int) ((Number) scales.get(index)).floatValue();
            if (scale < 1) {
                scale = 1;
            }

            int spacing;
            if (assembler.lineCount > 1) {
                // This is the average top-to-top step from assembler.top to the last merged line.
                // For example, tops 100 and 160 over 3 lines give 30. It is clamped to 1, and a
                // single line gets 0.
                spacing = (assembler.first.box.top - assembler.top) / (assembler.lineCount - 1);
                if (spacing < 1) {
                    spacing = 1;
                }
            } else {
                spacing = 0;
            }

            // Left edges vary while the centers stay put.
            boolean centered;
            if (assembler.lineCount > 1) {
                float leftSpread = assembler.maxLeft - assembler.minLeft;
                float width = baseHeight;
                // The spread of doubled centers is halved back to a real center spread. For
                // example, at width 200 the left edges must differ by more than 12 while the
                // centers differ by less than 6.
                centered = leftSpread > 0.06f * width && (assembler.maxDoubledCenter - assembler.minDoubledCenter) / 2 < width * 0.03f;
            } else {
                centered = false;
            }

            segments.add(new Segment(candidate, box, lineCount, averageHeight, confidence, scale, spacing, centered, 256));
            index = nextIndex;
        }

        return segments;
    }

    /**
     * Blocks with only blank lines contribute nothing. Every kept line is paired with the widest
     * width among its block's non-blank lines, not among all lines.
     */
    public static final ArrayList flattenBlocks(List blocks) {
        ArrayList result = new ArrayList();
        Iterator blockIterator = blocks.iterator();

        while (blockIterator.hasNext()) {
            ArrayList lines = ((OcrBlock) blockIterator.next()).lines;
            ArrayList nonBlank = new ArrayList();
            Iterator lineIterator = lines.iterator();

            Object item;
            while (lineIterator.hasNext()) {
                item = lineIterator.next();
                OcrLine it = (OcrLine) item;
                if (!StringUtils.isBlank(it.text)) {
                    nonBlank.add(item);
                }
            }

            if (!nonBlank.isEmpty()) {
                Iterator widthIterator = nonBlank.iterator();
                if (!widthIterator.hasNext()) {
                    throw new NoSuchElementException();
                }

                int maxWidth;
                // The loop body is empty; the update clause alone tracks the running maximum
                // width.
                for (maxWidth = ((OcrLine) widthIterator.next()).box.getWidth(); widthIterator.hasNext(); maxWidth = Math.max(maxWidth, ((OcrLine) widthIterator.next()).box.getWidth())) {
                }

                Iterator resultIterator = nonBlank.iterator();

                while (resultIterator.hasNext()) {
                    item = resultIterator.next();
                    Integer width = maxWidth;
                    result.add(new ValuePair(item, width));
                }
            }
        }

        return result;
    }

    /**
     * Counts the letters, and among them those in the Cyrillic block U+0400–U+04FF.
     */
    public static final boolean shouldTranslate(String text, String targetLang) {
        int letterCount = 0;
        int cyrCount = 0;
        int i = 0;

        for (int length = text.length(); i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                ++letterCount;
                if ('\u0400' <= c && c < 1280) {
                    ++cyrCount;
                }
            }
        }

        // No letters means no translation. A single letter passes only when TextUtils2.isMostlyCjk
        // accepts the text.
        if (letterCount < 2) {
            if (letterCount != 1) {
                return false;
            } else {
                BrowserLogFilter wordPattern = LanguageFilter.wordPattern;
                if (!TextUtils2.isMostlyCjk(text)) {
                    return false;
                }
            }
        }

        // For a Cyrillic target, text is rejected when more than half its letters are Cyrillic.
        // For example, "Привет" is rejected for "ru" but accepted for "en".
        return !cyrillicLanguages.contains(targetLang) || cyrCount * 2 <= letterCount;
    }

    // TranslationRepository's names for the checks above.
    public static final Set ABBREVIATIONS = abbreviations;

    public static boolean isTranslatable(String text, String targetLang) {
        return shouldTranslate(text, targetLang);
    }

    /**
     * Delegates to isClosingQuote, so it accepts the same marks.
     */
    public static boolean isTrailingMark(char c) {
        return isClosingQuote(c);
    }
}
