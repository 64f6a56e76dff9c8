package app.cyrarex.worker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A SentencePiece-style unigram vocabulary: pieces with their scores, a piece's id is its index. Text is split
 * into the pieces with the best total score; "▁" stands for a word start; a character no piece covers gets the
 * id of "<unk>".
 */
public final class Tokens {
    public final List<String> pieces;
    public final float[] scores;
    private final HashMap<String, Integer> ids = new HashMap<>();
    private int longest = 1;

    public Tokens(List<String> pieces, float[] scores) {
        this.pieces = pieces;
        this.scores = scores;
        for (int i = 0; i < pieces.size(); i++) {
            ids.putIfAbsent(pieces.get(i), i);
            longest = Math.max(longest, pieces.get(i).length());
        }
    }

    public int idOf(String piece) {
        Integer id = ids.get(piece);
        return id == null ? -1 : id;
    }

    public int[] encode(String text) {
        String s = "\u2581" + text.trim().replaceAll("\\s+", "\u2581");
        int n = s.length();
        float[] best = new float[n + 1];
        int[] from = new int[n + 1];
        int[] piece = new int[n + 1];
        java.util.Arrays.fill(best, Float.NEGATIVE_INFINITY);
        best[0] = 0;
        int unk = Math.max(idOf("<unk>"), 0);
        for (int end = 1; end <= n; end++) {
            for (int start = Math.max(0, end - longest); start < end; start++) {
                if (best[start] == Float.NEGATIVE_INFINITY) {
                    continue;
                }
                int id = idOf(s.substring(start, end));
                float score = id >= 0 ? best[start] + scores[id] : end - start == 1 ? best[start] - 100 : Float.NEGATIVE_INFINITY;
                if (score > best[end]) {
                    best[end] = score;
                    from[end] = start;
                    piece[end] = id >= 0 ? id : unk;
                }
            }
        }
        ArrayList<Integer> out = new ArrayList<>();
        for (int end = n; end > 0; end = from[end]) {
            out.add(0, piece[end]);
        }
        int[] result = new int[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }
}
