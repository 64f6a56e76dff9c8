// Stand-in: the one small word list behind every translation engine that can't be had here (ML Kit translation and
// language id, Bergamot, LiteRT-LM, the cloud service). Translation goes word by word (phrases first, longest
// match); unknown words pass through. Language id comes from the script of the text.
package wordlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class WordList {
    /** Columns of the list, with their English names (as prompts name languages). */
    public static final List<String> LANGUAGES = List.of("en", "ja", "fr", "de", "es", "ru", "ko", "zh");
    public static final List<String> NAMES = List.of("English", "Japanese", "French", "German", "Spanish", "Russian",
            "Korean", "Simplified Chinese");

    private static final String WORDS = """
            hello\tこんにちは\tbonjour\thallo\thola\tпривет\t안녕하세요\t你好
            good morning\tおはよう\tbonjour\tguten morgen\tbuenos días\tдоброе утро\t좋은 아침\t早上好
            thank you\tありがとう\tmerci\tdanke\tgracias\tспасибо\t감사합니다\t谢谢
            world\t世界\tmonde\twelt\tmundo\tмир\t세계\t世界
            Mika\tミカ\tMika\tMika\tMika\tМика\t미카\t米卡
            friend\t友達\tami\tfreund\tamigo\tдруг\t친구\t朋友
            cat\t猫\tchat\tkatze\tgato\tкошка\t고양이\t猫
            dog\t犬\tchien\thund\tperro\tсобака\t개\t狗
            water\t水\teau\twasser\tagua\tвода\t물\t水
            book\t本\tlivre\tbuch\tlibro\tкнига\t책\t书
            yes\tはい\toui\tja\tsí\tда\t네\t是的
            no\tいいえ\tnon\tnein\tno\tнет\t아니요\t不
            i\t私\tje\tich\tyo\tя\t나\t我
            you\tあなた\ttu\tdu\ttú\tты\t너\t你
            name\t名前\tnom\tname\tnombre\tимя\t이름\t名字
            good\tいい\tbon\tgut\tbueno\tхороший\t좋은\t好
            today\t今日\taujourd'hui\theute\thoy\tсегодня\t오늘\t今天
            wait\t待って\tattends\twarte\tespera\tподожди\t기다려\t等等
            run\t走れ\tcours\tlauf\tcorre\tбеги\t달려\t跑
            the\t\tle\tdie\tel\t\t\t
            is\t\test\tist\tes\t\t\t是
            """;

    private static final List<String[]> ROWS = new ArrayList<>();

    static {
        for (String line : WORDS.split("\n")) {
            if (!line.isBlank()) {
                ROWS.add(line.split("\t", -1));
            }
        }
    }

    private WordList() {
    }

    public static boolean knows(String language) {
        return LANGUAGES.contains(language);
    }

    public static String codeOfName(String name) {
        int i = NAMES.indexOf(name);
        return i < 0 ? null : LANGUAGES.get(i);
    }

    private static boolean unspaced(String language) {
        return language.equals("ja") || language.equals("zh");
    }

    /** The text in the target language, word by word; unknown words, digits and marks stay as they are. */
    public static String translate(String text, String from, String to) {
        int src = LANGUAGES.indexOf(from);
        int tgt = LANGUAGES.indexOf(to);
        if (src < 0 || tgt < 0 || src == tgt) {
            return text;
        }
        Map<String, String> words = new HashMap<>();
        int longest = 1;
        for (String[] row : ROWS) {
            String key = row[src].toLowerCase(Locale.ROOT);
            if (!key.isEmpty()) {
                words.putIfAbsent(key, row[tgt]);
                longest = Math.max(longest, unspaced(from) ? key.length() : key.split(" ").length);
            }
        }
        StringBuilder out = new StringBuilder();
        if (unspaced(from)) {
            for (int i = 0; i < text.length(); ) {
                int n = Math.min(longest, text.length() - i);
                while (n > 0 && !words.containsKey(text.substring(i, i + n))) {
                    n--;
                }
                if (n == 0) {
                    out.append(text.charAt(i++));
                } else {
                    String word = words.get(text.substring(i, i + n));
                    if (!unspaced(to) && out.length() > 0 && Character.isLetterOrDigit(out.charAt(out.length() - 1))) {
                        out.append(' ');
                    }
                    out.append(word);
                    i += n;
                }
            }
            return out.toString().trim();
        }
        // Spaced source: tokens are runs of letters/digits/apostrophes, everything else passes through.
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < text.length(); ) {
            int j = i;
            while (j < text.length() && isWordChar(text.charAt(j))) {
                j++;
            }
            if (j == i) {
                j = i + 1;
            }
            tokens.add(text.substring(i, j));
            i = j;
        }
        for (int i = 0; i < tokens.size(); ) {
            String translated = null;
            int used = 1;
            if (isWordChar(tokens.get(i).charAt(0))) {
                for (int n = longest; n >= 1 && translated == null; n--) {
                    StringBuilder phrase = new StringBuilder();
                    int k = i;
                    for (int w = 0; w < n && k < tokens.size(); k++) {
                        String t = tokens.get(k);
                        if (w > 0 && !t.equals(" ") && !isWordChar(t.charAt(0))) {
                            break;
                        }
                        phrase.append(t);
                        if (isWordChar(t.charAt(0))) {
                            w++;
                            if (w == n) {
                                k++;
                                break;
                            }
                        }
                    }
                    String found = words.get(phrase.toString().toLowerCase(Locale.ROOT));
                    if (found != null) {
                        translated = found;
                        used = k - i;
                    }
                }
            }
            String token = tokens.get(i);
            if (translated == null) {
                out.append(token);
            } else if (!translated.isEmpty()) {
                out.append(Character.isUpperCase(token.charAt(0)) && !unspaced(to)
                        ? Character.toUpperCase(translated.charAt(0)) + translated.substring(1) : translated);
            }
            i += used;
        }
        String result = out.toString().replaceAll(" {2,}", " ").trim();
        return unspaced(to) ? result.replaceAll("(?<=[^\\p{IsLatin}\\d]) (?=[^\\p{IsLatin}\\d])", "") : result;
    }

    private static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '\'';
    }

    /** The language of a text from its script: kana → ja, hangul → ko, han → zh, cyrillic → ru, ...; Latin text is
     *  the listed language whose words it holds most (en when none); "und" when it has no letters. */
    public static String identify(String text) {
        int kana = 0, han = 0, hangul = 0, cyrillic = 0, latin = 0, other = 0;
        String script = null;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            if (!Character.isLetter(c)) {
                continue;
            }
            Character.UnicodeScript s = Character.UnicodeScript.of(c);
            switch (s) {
                case HIRAGANA, KATAKANA -> kana++;
                case HAN -> han++;
                case HANGUL -> hangul++;
                case CYRILLIC -> cyrillic++;
                case LATIN -> latin++;
                default -> {
                    other++;
                    script = switch (s) {
                        case ARABIC -> "ar";
                        case GREEK -> "el";
                        case HEBREW -> "he";
                        case THAI -> "th";
                        case DEVANAGARI -> "hi";
                        default -> "und";
                    };
                }
            }
        }
        int max = Math.max(Math.max(kana + han, hangul), Math.max(Math.max(cyrillic, latin), other));
        if (max == 0) {
            return "und";
        }
        if (kana > 0 && kana + han == max) {
            return "ja";
        }
        if (han == max) {
            return "zh";
        }
        if (hangul == max) {
            return "ko";
        }
        if (cyrillic == max) {
            return "ru";
        }
        if (other == max) {
            return script;
        }
        String best = "en";
        int bestHits = 0;
        for (String language : List.of("en", "fr", "de", "es")) {
            int col = LANGUAGES.indexOf(language);
            int hits = 0;
            for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}']+")) {
                for (String[] row : ROWS) {
                    if (!word.isEmpty() && row[col].equals(word)) {
                        hits++;
                        break;
                    }
                }
            }
            if (hits > bestHits) {
                best = language;
                bestHits = hits;
            }
        }
        return best;
    }
}
