/*
 * Remembers how Japanese names were rendered in earlier translations, and suggests those
 * renderings for new text. learn pairs names found in source and translated lines in two ways: by
 * matching honorifics, and by comparing romanized katakana with Latin or Cyrillic names by edit
 * distance. It records each pair as an entry keyed on model and locale, with a hit count and a
 * last-used time. The entries list is loaded lazily from a tab-separated file, pruned by age and
 * size, and saved through a temporary file. Public methods lock on that list and call load first,
 * so the file is read at most once per successful load.
 */
package app.translate2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.cyrarex.text.TextMapper;

public final class Translator2 {
    /**
     * Built as a LinkedHashMap, so iterating its keys follows the order listed below;
     * honorificPattern's alternation is built from that key order.
     */
    public static final LinkedHashMap honorifics;

    static {
        f7.h[] honorificPairs = {
                new f7.h("くん", "kun"),
                new f7.h("君", "kun"),
                new f7.h("さん", "san"),
                new f7.h("ちゃん", "chan"),
                new f7.h("様", "sama"),
                new f7.h("さま", "sama"),
                new f7.h("先輩", "senpai"),
                new f7.h("先生", "sensei"),
                new f7.h("殿", "dono")};
        LinkedHashMap map = new LinkedHashMap(g7.c0_2.b(9));
        g7.c0_2.h(map, honorificPairs);
        honorifics = map;
    }

    /**
     * Group 1 is a run of 1 to 8 Han or katakana characters (plus ー and ・), and group 2 is one of
     * the honorifics keys joined with "|". The run is greedy, so for a longer name the capture can
     * start mid-name, keeping only the last 8 characters before the honorific.
     */
    public static final sa.g_2 honorificPattern = new sa.g_2(a9.f_2.m("([\\p{IsHan}\\p{IsKatakana}ー・]{1,8})(", g7.q_2.G((Iterable) honorifics.keySet(), "|", null, null, null, 62), ")"));

    /**
     * Accepts one or two capitalised words, a hyphen, and a suffix in any letter case. In
     * "Taro-kun", group 1 is "Taro" and group 2 is "kun". The word boundaries keep suffixes inside
     * longer words from matching.
     */
    public static final sa.g_2 latinHonorificPattern = new sa.g_2("\\b([A-Z][A-Za-z']+(?: [A-Z][A-Za-z']+)?)-((?i:kun|san|chan|sama|senpai|sensei|dono))\\b");

    /**
     * The lookbehind and lookahead bound the match on Cyrillic letters. Several spellings of one
     * suffix are listed, so both "Маша-семпай" and "Маша-сэмпай" match.
     */
    public static final sa.g_2 cyrillicHonorificPattern = new sa.g_2("(?<![А-Яа-яЁё])([А-ЯЁ][а-яё']+(?: [А-ЯЁ][а-яё']+)?)-((?i:кун|сан|тян|чан|сама|семпай|сэмпай|сенпай|сэнсэй|сенсей|доно))(?![а-яё])");

    /**
     * Maps each Cyrillic spelling to the same Latin tag used in honorifics, so three spellings all
     * map to "senpai" and can be compared with Japanese suffixes.
     */
    public static final Object cyrillicHonorifics = g7.c0_2.d(new f7.h[]{
            new f7.h("кун", "kun"),
            new f7.h("сан", "san"),
            new f7.h("тян", "chan"),
            new f7.h("чан", "chan"),
            new f7.h("сама", "sama"),
            new f7.h("семпай", "senpai"),
            new f7.h("сэмпай", "senpai"),
            new f7.h("сенпай", "senpai"),
            new f7.h("сэнсэй", "sensei"),
            new f7.h("сенсей", "sensei"),
            new f7.h("доно", "dono")});

    /**
     * Cyrillic counterpart of latinNamePattern: one or two capitalised words of 2 to 16 letters
     * each, bounded by lookarounds on Cyrillic letters.
     */
    public static final sa.g_2 cyrillicNamePattern = new sa.g_2("(?<![А-Яа-яЁё])[А-ЯЁ][а-яё']{1,15}(?: [А-ЯЁ][а-яё']{1,15})?(?![а-яё])");

    /**
     * Keyed by Character and read in learn after lowercasing. Letters absent here, such as the
     * soft sign, fall through to the a-z test there and become "", so "Игорь" romanizes to "igor".
     */
    public static final Object cyrillicRomaji = g7.c0_2.d(new f7.h[]{
            new f7.h('а', "a"),
            new f7.h('б', "b"),
            new f7.h('в', "v"),
            new f7.h('г', "g"),
            new f7.h('д', "d"),
            new f7.h('е', "e"),
            new f7.h('ё', "yo"),
            new f7.h('ж', "j"),
            new f7.h('з', "z"),
            new f7.h('и', "i"),
            new f7.h('й', "i"),
            new f7.h('к', "k"),
            new f7.h('л', "l"),
            new f7.h('м', "m"),
            new f7.h('н', "n"),
            new f7.h('о', "o"),
            new f7.h('п', "p"),
            new f7.h('р', "r"),
            new f7.h('с', "s"),
            new f7.h('т', "t"),
            new f7.h('у', "u"),
            new f7.h('ф', "f"),
            new f7.h('х', "h"),
            new f7.h('ц', "ts"),
            new f7.h('ч', "ch"),
            new f7.h('ш', "sh"),
            new f7.h('щ', "sh"),
            new f7.h('ы', "i"),
            new f7.h('э', "e"),
            new f7.h('ю', "yu"),
            new f7.h('я', "ya")});

    /**
     * A katakana run of 2 to 12 characters, taken in learn as a candidate name that may have no
     * honorific.
     */
    public static final sa.g_2 katakanaPattern = new sa.g_2("[\\p{IsKatakana}ー・]{2,12}");

    /**
     * Only the first letter of each word may be upper case, so all-caps words like "NASA" do not
     * match as names.
     */
    public static final sa.g_2 latinNamePattern = new sa.g_2("\\b[A-Z][a-z']{1,15}(?: [A-Z][a-z']{1,15})?\\b");

    /**
     * Holds both two-character combinations and single kana. learn tries the two-character key
     * first, so "キャロ" becomes "kya" + "ro" rather than "ki" + "ya" + "ro". Small kana standing
     * alone still map to a vowel or "ya"/"yu"/"yo".
     */
    public static final Object kanaRomaji = g7.c0_2.d(new f7.h[]{
            new f7.h("キャ", "kya"),
            new f7.h("キュ", "kyu"),
            new f7.h("キョ", "kyo"),
            new f7.h("シャ", "sha"),
            new f7.h("シュ", "shu"),
            new f7.h("ショ", "sho"),
            new f7.h("シェ", "she"),
            new f7.h("チャ", "cha"),
            new f7.h("チュ", "chu"),
            new f7.h("チョ", "cho"),
            new f7.h("チェ", "che"),
            new f7.h("ニャ", "nya"),
            new f7.h("ニュ", "nyu"),
            new f7.h("ニョ", "nyo"),
            new f7.h("ヒャ", "hya"),
            new f7.h("ヒュ", "hyu"),
            new f7.h("ヒョ", "hyo"),
            new f7.h("ミャ", "mya"),
            new f7.h("ミュ", "myu"),
            new f7.h("ミョ", "myo"),
            new f7.h("リャ", "rya"),
            new f7.h("リュ", "ryu"),
            new f7.h("リョ", "ryo"),
            new f7.h("ギャ", "gya"),
            new f7.h("ギュ", "gyu"),
            new f7.h("ギョ", "gyo"),
            new f7.h("ジャ", "ja"),
            new f7.h("ジュ", "ju"),
            new f7.h("ジョ", "jo"),
            new f7.h("ジェ", "je"),
            new f7.h("ビャ", "bya"),
            new f7.h("ビュ", "byu"),
            new f7.h("ビョ", "byo"),
            new f7.h("ピャ", "pya"),
            new f7.h("ピュ", "pyu"),
            new f7.h("ピョ", "pyo"),
            new f7.h("ファ", "fa"),
            new f7.h("フィ", "fi"),
            new f7.h("フェ", "fe"),
            new f7.h("フォ", "fo"),
            new f7.h("ティ", "ti"),
            new f7.h("ディ", "di"),
            new f7.h("トゥ", "tu"),
            new f7.h("ドゥ", "du"),
            new f7.h("ウィ", "wi"),
            new f7.h("ウェ", "we"),
            new f7.h("ウォ", "wo"),
            new f7.h("ヴァ", "va"),
            new f7.h("ヴィ", "vi"),
            new f7.h("ヴェ", "ve"),
            new f7.h("ヴォ", "vo"),
            new f7.h("ツァ", "tsa"),
            new f7.h("ア", "a"),
            new f7.h("イ", "i"),
            new f7.h("ウ", "u"),
            new f7.h("エ", "e"),
            new f7.h("オ", "o"),
            new f7.h("カ", "ka"),
            new f7.h("キ", "ki"),
            new f7.h("ク", "ku"),
            new f7.h("ケ", "ke"),
            new f7.h("コ", "ko"),
            new f7.h("サ", "sa"),
            new f7.h("シ", "shi"),
            new f7.h("ス", "su"),
            new f7.h("セ", "se"),
            new f7.h("ソ", "so"),
            new f7.h("タ", "ta"),
            new f7.h("チ", "chi"),
            new f7.h("ツ", "tsu"),
            new f7.h("テ", "te"),
            new f7.h("ト", "to"),
            new f7.h("ナ", "na"),
            new f7.h("ニ", "ni"),
            new f7.h("ヌ", "nu"),
            new f7.h("ネ", "ne"),
            new f7.h("ノ", "no"),
            new f7.h("ハ", "ha"),
            new f7.h("ヒ", "hi"),
            new f7.h("フ", "fu"),
            new f7.h("ヘ", "he"),
            new f7.h("ホ", "ho"),
            new f7.h("マ", "ma"),
            new f7.h("ミ", "mi"),
            new f7.h("ム", "mu"),
            new f7.h("メ", "me"),
            new f7.h("モ", "mo"),
            new f7.h("ヤ", "ya"),
            new f7.h("ユ", "yu"),
            new f7.h("ヨ", "yo"),
            new f7.h("ラ", "ra"),
            new f7.h("リ", "ri"),
            new f7.h("ル", "ru"),
            new f7.h("レ", "re"),
            new f7.h("ロ", "ro"),
            new f7.h("ワ", "wa"),
            new f7.h("ヲ", "o"),
            new f7.h("ン", "n"),
            new f7.h("ガ", "ga"),
            new f7.h("ギ", "gi"),
            new f7.h("グ", "gu"),
            new f7.h("ゲ", "ge"),
            new f7.h("ゴ", "go"),
            new f7.h("ザ", "za"),
            new f7.h("ジ", "ji"),
            new f7.h("ズ", "zu"),
            new f7.h("ゼ", "ze"),
            new f7.h("ゾ", "zo"),
            new f7.h("ダ", "da"),
            new f7.h("ヂ", "ji"),
            new f7.h("ヅ", "zu"),
            new f7.h("デ", "de"),
            new f7.h("ド", "do"),
            new f7.h("バ", "ba"),
            new f7.h("ビ", "bi"),
            new f7.h("ブ", "bu"),
            new f7.h("ベ", "be"),
            new f7.h("ボ", "bo"),
            new f7.h("パ", "pa"),
            new f7.h("ピ", "pi"),
            new f7.h("プ", "pu"),
            new f7.h("ペ", "pe"),
            new f7.h("ポ", "po"),
            new f7.h("ヴ", "vu"),
            new f7.h("ァ", "a"),
            new f7.h("ィ", "i"),
            new f7.h("ゥ", "u"),
            new f7.h("ェ", "e"),
            new f7.h("ォ", "o"),
            new f7.h("ャ", "ya"),
            new f7.h("ュ", "yu"),
            new f7.h("ョ", "yo")});

    /**
     * Backing store. When it is null, load and save both do nothing, and entries live only in
     * memory.
     */
    public final File file;
    /**
     * Upper bound on the list size that prune enforces after dropping expired entries.
     */
    public final int maxEntries = 1000;
    /**
     * 7,776,000,000 ms is 90 days (90 × 86,400,000).
     */
    public final long expiryMillis = 7776000000L;
    // ExpiryPredicate's name for it.
    public final long maxAge = expiryMillis;
    /**
     * Read through g() each time a timestamp is needed, in load, learn and store.
     */
    public final u7.a_2 clock;
    /**
     * Also serves as the monitor every public reader and writer synchronizes on.
     * resolveTranslation, prune and save take no lock themselves and are meant to run inside it.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Set at the start of load and cleared only when reading fails, so a failed read is retried on
     * the next call. save refuses to write while it is false, so an unread store is never
     * overwritten with an empty list.
     */
    public boolean loaded;

    /**
     * Touches no file: reading waits until the first public call reaches load.
     */
    public Translator2(File file) {
        CurrentTimeSource clock = CurrentTimeSource.CURRENT_TIME_MILLIS;
        this.file = file;
        this.clock = clock;
    }

    // Picks the spelling of the largest group of case-insensitively equal names.
    public static String pickSpelling(List list) {
        // Groups keep first-seen order because the map is a LinkedHashMap. Lowercasing is used
        // only for the grouping key; the returned label keeps the case stored in the chosen entry.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            String lowerCase = ((TranslationEntry) item).label.toLowerCase(Locale.ROOT);
            v7.j_2.d("toLowerCase(...)", lowerCase);
            Object group = groups.get(lowerCase);
            if (group == null) {
                group = new ArrayList();
                groups.put(lowerCase, group);
            }
            ((List) group).add(item);
        }
        Iterable groupValues = (Iterable) groups.values();
        SortComparator2 groupComparator = new SortComparator2(10);
        // The group order comes from the two comparators, and the label is taken from an entry of
        // the group that sorts first.
        return ((TranslationEntry) g7.q_2.z((List) g7.q_2.L(groupValues, new SortComparator(3, groupComparator)))).label;
    }

    public final void load() {
        // The flag is set before reading, so a nested or repeated call returns at once and cannot
        // add the file's lines to entries a second time.
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        File file = this.file;
        if (file != null && file.exists()) {
            try {
                // Each line carries model, locale, label, hit count and last-used time, separated
                // by tabs. Lines with any other number of fields are skipped without error.
                for (String line : (ArrayList<String>) q7.i_2.c(file)) {
                    List fields = sa.i_2.D(line, new char[]{'\t'});
                    if (fields.size() == 5) {
                        // When a number field does not parse, hits falls back to 1 and lastUsed to
                        // 0.
                        this.entries.add(new TranslationEntry((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), sa.p_2.i((String) fields.get(3)) != null ? sa.p_2.i((String) fields.get(3)).intValue() : 1, sa.p_2.j((String) fields.get(4)) != null ? sa.p_2.j((String) fields.get(4)).longValue() : 0L));
                    }
                }
                // Runs right after reading, so entries that expired or exceed maxEntries while the
                // file sat unused are dropped before anyone sees them.
                prune(((Number) this.clock.g()).longValue());
            } catch (Throwable th) {
                m5.mb.a(th);
                // Partly added entries are discarded, so a read that fails leaves an empty list
                // rather than a partial one.
                this.entries.clear();
                this.loaded = false;
            }
        }
    }

    // Writes all entries to a temporary file and moves it over the store.
    public final void save() {
        File file = this.file;
        // Refusing to save before a successful load prevents the empty in-memory list from
        // replacing the stored entries.
        if (file == null || !this.loaded) {
            return;
        }
        try {
            // The temporary file sits in the same directory as the store, so the rename stays on
            // one file system.
            File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
            q7.i_2.e(tempFile, g7.q_2.G(this.entries, "", null, null, new TextMapper(21), 30));
            // The content is fully written before the rename, so the store is replaced in one step
            // rather than truncated and rewritten.
            if (tempFile.renameTo(file)) {
                return;
            }
            // If the first rename fails, for example where renaming cannot replace an existing
            // file, the old store is deleted and the rename is tried once more. A failure there
            // leaves only the .tmp file on disk.
            file.delete();
            tempFile.renameTo(file);
        } catch (Throwable th) {
            m5.mb.a(th);
        }
    }

    // Drops expired entries and keeps at most maxEntries of them.
    public final void prune(long now) {
        // Removes entries in place with a predicate given now and this translator, which exposes
        // maxAge for the age check.
        g7.v_2.p(this.entries, new ExpiryPredicate(now, this));
        if (this.entries.size() > this.maxEntries) {
            // The over-limit case sorts a copy and takes the first maxEntries into a set, and
            // retainAll then keeps only entries equal to a member. The comparator therefore
            // decides which entries survive.
            this.entries.retainAll((Collection) g7.q_2.j0(g7.q_2.a0(this.maxEntries, g7.q_2.Z(this.entries, new SortComparator2(13)))));
        }
    }

    /**
     * Counts distinct model and locale combinations. For entries (A, en), (A, en) and (A, ru) the
     * result is 2.
     */
    public final int countKeys() {
        synchronized (this.entries) {
            load();
            ArrayList arrayList = this.entries;
            // The list is presized to the entry count, one key per entry, before duplicates are
            // collapsed by the set.
            ArrayList keys = new ArrayList(g7.r_2.c(arrayList));
            for (TranslationEntry translationEntry : (ArrayList<TranslationEntry>) arrayList) {
                keys.add(new f7.h(translationEntry.model, translationEntry.locale));
            }
            arrayList = keys;
            return g7.q_2.j0(arrayList).size();
        }
    }

    /**
     * Builds one LanguageInfo per model and locale combination, carrying the summed hits and the
     * chosen spelling.
     */
    public final List toCandidates() {
        synchronized (this.entries) {
            load();
            ArrayList arrayList = this.entries;
            // A LinkedHashMap keeps groups in first-seen order, so entries that tie in the final
            // sort keep their order of appearance.
            LinkedHashMap groups = new LinkedHashMap();
            for (Object item : arrayList) {
                TranslationEntry translationEntry = (TranslationEntry) item;
                f7.h key = new f7.h(translationEntry.model, translationEntry.locale);
                Object group = groups.get(key);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(key, group);
                }
                ((List) group).add(item);
            }
            ArrayList candidates = new ArrayList(groups.size());
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                f7.h key = (f7.h) entry.getKey();
                List list = (List) entry.getValue();
                String ja = (String) key.f;
                String context = (String) key.g;
                // The spelling is chosen among all entries in the group, even if their labels
                // differ in case or wording.
                String spelling = pickSpelling(list);
                Iterator it = list.iterator();
                int count = 0;
                // Hits are summed over every entry in the group. Two entries with 3 and 2 hits
                // give a count of 5.
                while (it.hasNext()) {
                    count += ((TranslationEntry) it.next()).hits;
                }
                candidates.add(new LanguageInfo(count, ja, context, spelling));
            }
            return g7.q_2.Z(candidates, new SortComparator(4, new SortComparator2(11)));
        }
    }

    /**
     * Takes no lock and does not call load; it is called from findSuggestions, which already holds
     * the lock and has loaded. It returns null when nothing usable is known.
     */
    public final String resolveTranslation(String ja, String context) {
        List exactMatches = new ArrayList();
        ArrayList arrayList = this.entries;
        for (Object item : arrayList) {
            TranslationEntry translationEntry = (TranslationEntry) item;
            if (v7.j_2.a(translationEntry.model, ja) && v7.j_2.a(translationEntry.locale, context)) {
                exactMatches.add(item);
            }
        }
        // An exact match on both model and context wins outright, even when entries for other
        // contexts of the same language disagree.
        if (!exactMatches.isEmpty()) {
            return pickSpelling(exactMatches);
        }
        // Fall back to entries whose context has the same language.
        String language = sa.i_2.H(sa.i_2.F(context, '|', ""), '-', "en");
        // An empty derived language is treated as "en", the same default the helper is given, so
        // contexts without a language part share one pool.
        if (language.length() == 0) {
            language = "en";
        }
        List list = new ArrayList();
        for (Object item : arrayList) {
            TranslationEntry translationEntry2 = (TranslationEntry) item;
            if (v7.j_2.a(translationEntry2.model, ja)) {
                String entryLanguage = sa.i_2.H(sa.i_2.F(translationEntry2.locale, '|', ""), '-', "en");
                if (entryLanguage.length() == 0) {
                    entryLanguage = "en";
                }
                // Fallback entries must share the Japanese key and the derived language. Their
                // full contexts may differ.
                if (entryLanguage.equals(language)) {
                    list.add(item);
                }
            }
        }
        // Labels are grouped case-insensitively, so "Taro" and "taro" count as one spelling.
        LinkedHashMap groups = new LinkedHashMap();
        for (Object item : list) {
            String lowerCase = ((TranslationEntry) item).label.toLowerCase(Locale.ROOT);
            v7.j_2.d("toLowerCase(...)", lowerCase);
            Object group = groups.get(lowerCase);
            if (group == null) {
                group = new ArrayList();
                groups.put(lowerCase, group);
            }
            ((List) group).add(item);
        }
        // A guess is made only when all fallback entries agree. Two different spellings, or no
        // entries at all, yield null.
        if (groups.size() == 1) {
            return pickSpelling(list);
        }
        return null;
    }

    /**
     * Checks every stored Japanese key against the joined lines and returns translated pairs for
     * this context, keeping a key only when resolveTranslation finds a rendering.
     */
    public final List findSuggestions(String context, List lines) {
        v7.j_2.e("lines", lines);
        v7.j_2.e("context", context);
        synchronized (this.entries) {
            load();
            // With nothing stored, a fixed list comes back at once and no text is joined or
            // scanned.
            if (this.entries.isEmpty()) {
                return g7.x_2.f;
            }
            // The lines are joined with "\n", so a key spread across two lines does not match.
            String text = g7.q_2.G(lines, "\n", null, null, null, 62);
            List suggestions = new ArrayList();
            ArrayList arrayList = this.entries;
            ArrayList keys = new ArrayList(g7.r_2.c(arrayList));
            for (TranslationEntry translationEntry : (ArrayList<TranslationEntry>) arrayList) {
                keys.add(translationEntry.model);
            }
            nextKey:
            for (String key : (List<String>) g7.q_2.Z(g7.q_2.v(keys), new SortComparator2(12))) {
                // Both branches below resolve and add in the same way. The only difference is that
                // the else branch first checks the key against the keys already suggested.
                if (sa.i_2.l(text, key, false)) {
                    if (suggestions.isEmpty()) {
                        String translation = resolveTranslation(key, context);
                        if (translation != null) {
                            suggestions.add(new f7.h(key, translation));
                        }
                    } else {
                        // Skip keys that are part of an already suggested one.
                        Iterator it = suggestions.iterator();
                        while (it.hasNext()) {
                            if (sa.i_2.l((CharSequence) ((f7.h) it.next()).f, key, false)) {
                                continue nextKey;
                            }
                        }
                        String translation2 = resolveTranslation(key, context);
                        if (translation2 != null) {
                            suggestions.add(new f7.h(key, translation2));
                        }
                    }
                }
            }
            // The final sort is given this translator, and the result is cut to the first 10, just
            // as prune cuts to maxEntries.
            return g7.q_2.a0(10, g7.q_2.Z(suggestions, new SortComparator(5, this)));
        }
    }

    /**
     * Reads each source line with the translation at the same index and collects name pairs
     * without holding the lock. The lock is taken afterwards only if something was learned, and
     * every pair is recorded under the given context.
     */
    public final void learn(List jaLines, List translations, String context) {
        v7.j_2.e("context", context);
        ArrayList learned = new ArrayList();
        for (int i = 0; i < jaLines.size(); i++) {
            // A missing translation, whether the index lies beyond that list or the element is
            // null, skips the line, so translations may be shorter than jaLines.
            String translation = (String) g7.q_2.C(i, translations);
            if (translation != null) {
                String ja = (String) jaLines.get(i);
                v7.j_2.e("ja", ja);
                List found = new ArrayList();
                // Honorific matches in the Japanese line, each mapped to a name and suffix, which
                // the pairing below compares by its second component.
                Iterable jaHonorifics = ra.j_2.n(ra.j_2.d(ra.j_2.k(sa.g_2.c(honorificPattern, ja), new TextMapper(22)), new TextMapper(23)));
                // Latin and Cyrillic honorific matches from the translation are combined into one
                // list, so a suffix written in either script is paired against the same Japanese
                // matches.
                List translatedHonorifics = g7.q_2.R(ra.j_2.n(ra.j_2.k(sa.g_2.c(latinHonorificPattern, translation), new TextMapper(24))), ra.j_2.n(ra.j_2.k(sa.g_2.c(cyrillicHonorificPattern, translation), new TextMapper(25))));
                List suffixes = new ArrayList(g7.r_2.c(jaHonorifics));
                Iterator it = jaHonorifics.iterator();
                while (it.hasNext()) {
                    suffixes.add((String) ((f7.h) it.next()).g);
                }
                // Pair up names that carry the same honorific in both texts, in order.
                Iterator it2 = g7.q_2.v(suffixes).iterator();
                while (it2.hasNext()) {
                    String suffix = (String) it2.next();
                    List jaMatches = new ArrayList();
                    for (Object item : jaHonorifics) {
                        if (v7.j_2.a(((f7.h) item).g, suffix)) {
                            jaMatches.add(item);
                        }
                    }
                    ArrayList jaNames = new ArrayList(g7.r_2.c(jaMatches));
                    Iterator it3 = jaMatches.iterator();
                    while (it3.hasNext()) {
                        jaNames.add((String) ((f7.h) it3.next()).f);
                    }
                    List distinctJaNames = g7.q_2.v(jaNames);
                    List translatedMatches = new ArrayList();
                    for (Object item : translatedHonorifics) {
                        if (v7.j_2.a(((f7.h) item).g, suffix)) {
                            translatedMatches.add(item);
                        }
                    }
                    ArrayList translatedNames = new ArrayList(g7.r_2.c(translatedMatches));
                    Iterator it4 = translatedMatches.iterator();
                    while (it4.hasNext()) {
                        translatedNames.add((String) ((f7.h) it4.next()).f);
                    }
                    List distinctTranslatedNames = g7.q_2.v(translatedNames);
                    // Names are paired by position only when both sides have the same number of
                    // distinct names for this suffix. If the Japanese line has two "san" names and
                    // the translation one, that suffix contributes nothing.
                    if (distinctJaNames.size() == distinctTranslatedNames.size()) {
                        int size = distinctJaNames.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            // An empty Japanese capture would give an empty key, so it is skipped.
                            if (((CharSequence) distinctJaNames.get(i2)).length() > 0) {
                                found.add(new f7.h(distinctJaNames.get(i2), distinctTranslatedNames.get(i2)));
                            }
                        }
                    }
                }
                ArrayList foundNames = new ArrayList(g7.r_2.c(found));
                Iterator it5 = found.iterator();
                while (it5.hasNext()) {
                    foundNames.add((String) ((f7.h) it5.next()).f);
                }
                // Japanese names already paired through honorifics. Katakana runs equal to one of
                // these, or passing the test against one, are not matched again.
                Set set = g7.q_2.j0(foundNames);
                ra.g_2 nameSequences = ra.j_2.f(g7.m_2.c(new ra.h[]{sa.g_2.c(latinNamePattern, translation), sa.g_2.c(cyrillicNamePattern, translation)}));
                TextMapper textMapper = new TextMapper(26);
                ra.g_2 mappedNames = new ra.g_2(nameSequences, textMapper, ra.m_2.m);
                // The name matches come as a one-pass iterator. They are copied into a collection
                // because the loop below walks them once for every katakana candidate.
                Iterator it6 = new q7.e_2(new ra.e_2(mappedNames), new LineFormatter(19));
                Iterable nameCandidates;
                if (!it6.hasNext()) {
                    nameCandidates = g7.x_2.f;
                } else {
                    Object next = it6.next();
                    if (!it6.hasNext()) {
                        nameCandidates = g7.r_2.g(next);
                    } else {
                        ArrayList allNames = new ArrayList();
                        allNames.add(next);
                        while (it6.hasNext()) {
                            allNames.add(it6.next());
                        }
                        nameCandidates = allNames;
                    }
                }
                // Each katakana run in the source line is a candidate name even without an
                // honorific. It is paired with a translated name only when exactly one name sounds
                // close enough.
                n.a0_2 matchIterator = new n.a0_2(sa.g_2.c(katakanaPattern, ja), (byte) 0);
                nextMatch:
                while (matchIterator.hasNext()) {
                    String candidate = sa.i_2.O(((sa.e_2) (sa.d_2) matchIterator.next()).c(), '・', 'ー');
                    // Candidates shorter than 2 characters after cleanup are skipped, as are names
                    // already paired.
                    if (candidate.length() >= 2 && !set.contains(candidate)) {
                        Iterable iterable = set;
                        if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                            Iterator it7 = iterable.iterator();
                            while (it7.hasNext()) {
                                if (sa.i_2.l((String) it7.next(), candidate, false)) {
                                    continue nextMatch;
                                }
                            }
                        }
                        // Romanize the katakana; a small tsu doubles the next consonant.
                        StringBuilder sb = new StringBuilder();
                        boolean doubleNext = false;
                        int i3 = 0;
                        while (i3 < candidate.length()) {
                            char kana = candidate.charAt(i3);
                            // Here the flag is set and the character is consumed without output.
                            // The other two compared code points are skipped the same way, but
                            // leave the flag untouched.
                            if (kana == 12483) {
                                i3++;
                                doubleNext = true;
                            } else if (kana != 12539 && kana != 12540) {
                                String digraph;
                                // A two-character lookup is tried whenever another character
                                // follows, so a combined syllable takes priority over its parts.
                                if (i3 + 1 < candidate.length()) {
                                    Object obj = kanaRomaji;
                                    String strSubstring = candidate.substring(i3, i3 + 2);
                                    v7.j_2.d("substring(...)", strSubstring);
                                    digraph = (String) ((Map) obj).get(strSubstring);
                                } else {
                                    digraph = null;
                                }
                                String syllable;
                                // A kana in neither table adds nothing, so unknown characters
                                // shorten the romaji rather than stop the conversion.
                                if (digraph == null) {
                                    syllable = (String) ((Map) kanaRomaji).get(String.valueOf(kana));
                                    if (syllable == null) {
                                        syllable = "";
                                    }
                                } else {
                                    syllable = digraph;
                                }
                                // Doubling applies only to the syllable right after the flag,
                                // which is then cleared. A flag at the end of the word adds
                                // nothing.
                                if (doubleNext && syllable.length() > 0) {
                                    sb.append(syllable.charAt(0));
                                }
                                sb.append(syllable);
                                i3 += digraph != null ? 2 : 1;
                                doubleNext = false;
                            } else {
                                i3++;
                            }
                        }
                        String string = sb.toString();
                        v7.j_2.d("toString(...)", string);
                        String jaRomaji = TextUtils2.normalizeRomaji(string);
                        // Short readings under 3 letters are ignored, since nearly any short name
                        // would fall within the distance limit.
                        if (jaRomaji.length() >= 3) {
                            ArrayList similarNames = new ArrayList();
                            Iterator it8 = nameCandidates.iterator();
                            while (it8.hasNext()) {
                                String name = (String) it8.next();
                                v7.j_2.e("s", name);
                                // Lowercasing happens before the Cyrillic lookup, because the
                                // table has only lower-case keys. Spaces and apostrophes become
                                // "", so "Анна Ли" romanizes to "annali".
                                String lowerCase = name.toLowerCase(Locale.ROOT);
                                v7.j_2.d("toLowerCase(...)", lowerCase);
                                ArrayList letters = new ArrayList(lowerCase.length());
                                int i4 = 0;
                                while (i4 < lowerCase.length()) {
                                    char letter = lowerCase.charAt(i4);
                                    String latin = (String) ((Map) cyrillicRomaji).get(Character.valueOf(letter));
                                    if (latin == null) {
                                        // 97 to 122 is the range 'a' to 'z', so only plain
                                        // lower-case Latin letters pass through unchanged.
                                        latin = (97 > letter || letter >= 123) ? "" : String.valueOf(letter);
                                    }
                                    letters.add(latin);
                                    i4++;
                                }
                                String nameRomaji = TextUtils2.normalizeRomaji(g7.q_2.G(letters, "", null, null, null, 62));
                                if (jaRomaji.length() != 0 && nameRomaji.length() != 0) {
                                    // Levenshtein distance with two alternating rows.
                                    int length = nameRomaji.length() + 1;
                                    // Row 0 holds the cost of building each prefix of the name
                                    // from an empty string.
                                    int[] previousRow = new int[length];
                                    for (int i5 = 0; i5 < length; i5++) {
                                        previousRow[i5] = i5;
                                    }
                                    int[] currentRow = new int[nameRomaji.length() + 1];
                                    int length2 = jaRomaji.length();
                                    // Each cell takes the cheapest of deletion, insertion and
                                    // substitution, where a match costs nothing.
                                    for (int i6 = 1; i6 <= length2; i6++) {
                                        currentRow[0] = i6;
                                        int length3 = nameRomaji.length();
                                        for (int i7 = 1; i7 <= length3; i7++) {
                                            currentRow[i7] = Math.min(previousRow[i7] + 1, Math.min(currentRow[i7 - 1] + 1, previousRow[i7 - 1] + (jaRomaji.charAt(i6 - 1) == nameRomaji.charAt(i7 - 1) ? 0 : 1)));
                                        }
                                        // The rows are swapped rather than copied, so after the
                                        // last pass the finished row is previousRow, which is why
                                        // the distance is read from there.
                                        int[] swap = previousRow;
                                        previousRow = currentRow;
                                        currentRow = swap;
                                    }
                                    // The allowed distance is a quarter of the longer reading,
                                    // rounded down, but at least 1. With lengths 8 and 7 up to 2
                                    // edits pass; with length 3 only 1 does.
                                    if (previousRow[nameRomaji.length()] <= Math.max(1, (int) (Math.max(jaRomaji.length(), nameRomaji.length()) * 0.25f))) {
                                        similarNames.add(name);
                                    }
                                }
                            }
                            List distinctSimilarNames = g7.q_2.v(similarNames);
                            // Ambiguity is rejected: if two different translated names are close
                            // enough, or none is, nothing is learned for this candidate.
                            if (distinctSimilarNames.size() == 1) {
                                found.add(new f7.h(candidate, distinctSimilarNames.get(0)));
                            }
                        }
                    }
                }
                // Duplicate pairs from one line are collapsed before they join the list for all
                // lines, but the same pair found on several lines is kept each time and scores a
                // hit each time.
                g7.v_2.o(learned, g7.q_2.v(found));
            }
        }
        // Nothing to record, so no lock is taken and the file is not touched.
        if (learned.isEmpty()) {
            return;
        }
        // A single lock covers lookup, update, prune and save, so a batch is stored as one unit
        // with one timestamp.
        synchronized (this.entries) {
            load();
            long now = ((Number) this.clock.g()).longValue();
            for (f7.h pair : (ArrayList<f7.h>) learned) {
                String ja = (String) pair.f;
                String name = (String) pair.g;
                Object match;
                Iterator it9 = this.entries.iterator();
                while (true) {
                    if (it9.hasNext()) {
                        match = it9.next();
                        TranslationEntry translationEntry = (TranslationEntry) match;
                        // An existing entry must match key and context exactly; the label is
                        // compared with a separate helper.
                        if (v7.j_2.a(translationEntry.model, ja) && v7.j_2.a(translationEntry.locale, context) && sa.p_2.c(translationEntry.label, name)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                TranslationEntry translationEntry2 = (TranslationEntry) match;
                // A repeat sighting raises the count and refreshes the time, which keeps the entry
                // from expiring and affects its rank in prune's sort.
                if (translationEntry2 != null) {
                    translationEntry2.hits++;
                    translationEntry2.lastUsed = now;
                } else {
                    // A new pair starts with 1 hit and the current time.
                    this.entries.add(new TranslationEntry(ja, context, name, 1, now));
                }
            }
            // Pruning and saving happen once, after all pairs in the batch have been applied.
            prune(now);
            save();
        }
    }

    // The names screen's edit and reset (ActionTask kind 5): a blank name forgets it.
    public final void save(String ja, String context, String name) {
        // Delegates directly, so it has the same locking, removal and hit-carrying behaviour as
        // store.
        store(ja, context, name);
    }

    // aiTranslateSuspend's name: the remembered names found in the lines, as "ja = name" hints for the prompt.
    public final List<String> translateAll(String context, List lines) {
        List<String> hints = new ArrayList<>();
        for (Object pair : findSuggestions(context, lines)) {
            // Each suggestion is passed through a TextMapper to produce its hint string, keeping
            // the suggestion order.
            hints.add((String) new TextMapper(5).F(pair));
        }
        return hints;
    }

    /**
     * Replaces every entry for this key and context with at most one new entry, and saves the
     * result.
     */
    public final void store(String ja, String context, String name) {
        v7.j_2.e("ja", ja);
        v7.j_2.e("context", context);
        v7.j_2.e("name", name);
        synchronized (this.entries) {
            load();
            ArrayList arrayList = this.entries;
            ArrayList replaced = new ArrayList();
            for (Object item : arrayList) {
                TranslationEntry translationEntry = (TranslationEntry) item;
                if (v7.j_2.a(translationEntry.model, ja) && v7.j_2.a(translationEntry.locale, context)) {
                    replaced.add(item);
                }
            }
            // All entries for the key and context are removed before the blank check, so a blank
            // name removes them and adds nothing back.
            this.entries.removeAll((Collection) g7.q_2.j0(replaced));
            // The new label is the name after the N helper, and its count carries over the removed
            // hits.
            if (!sa.i_2.w(name)) {
                ArrayList arrayList3 = this.entries;
                String string = sa.i_2.N(name).toString();
                Iterator it = replaced.iterator();
                int i = 0;
                while (it.hasNext()) {
                    i += ((TranslationEntry) it.next()).hits;
                }
                // The hit count carries over the removed entries, so manual edits keep their rank.
                // Removed counts of 3 and 2 give 5; with none removed it is 1.
                int count = Math.max(i, 1);
                long now = ((Number) this.clock.g()).longValue();
                arrayList3.add(new TranslationEntry(ja, context, string, count, now));
            }
            // Saves even when nothing was removed or added, which writes the pruned in-memory
            // state back to the file.
            save();
        }
    }

}
