package app.translate2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import collections.CollectionUtils;
import collections.IntArrays;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import sequences.SequenceUtils;
import text.BrowserLogFilter;
import text.StringUtils;

public final class LanguageFilter {
  public static final BrowserLogFilter wordPattern = new BrowserLogFilter("[\\p{L}][\\p{L}']*");

  public static final BrowserLogFilter urlPattern = new BrowserLogFilter("(?i)(?:https?://|www\\.)\\S*|[\\w-]+(?:\\.[\\w-]+)*\\.(?:com|org|net|ru|io|gov|edu|app|dev|me|co|uk|de|fr|info|tv|gg|xyz|html?|php)\\b\\S*");

  public static final Set<String> brandPhrases = IntArrays.setOf(new String[]{"play store", "google play", "app store", "google play store"});

  public static final BrowserLogFilter timePattern = new BrowserLogFilter("^\\s*\\d{1,2}:\\d{2}\\b");

  public static final Set<String> shortWords = IntArrays.setOf(new String[]{
    "ok", "no", "go", "on", "up", "in", "to", "me", "my", "by", "or",
    "we", "he", "it", "is", "at", "do", "if", "so", "hi", "us", "as",
    "an", "of", "be", "am"
  });

  public static final BrowserLogFilter mentionPattern = new BrowserLogFilter("(?:^|\\s)(?:[ur]/[\\w-]+|[@#][\\w-]{2,})");

  public static final BrowserLogFilter upperPrefixPattern = new BrowserLogFilter("^\\p{Lu}{2,}\\p{Ll}{2,}");

  public static final BrowserLogFilter camelCasePattern = new BrowserLogFilter("\\p{Lu}\\p{Ll}{2,}\\p{Lu}\\p{Ll}{2,}");

  public static final Set<String> brandNames = IntArrays.setOf(new String[]{
    "telegram", "chrome", "gmail", "youtube", "whatsapp", "instagram",
    "tiktok", "google", "discord", "steam", "spotify", "twitter",
    "facebook", "viber", "zoom", "skype", "netflix", "twitch",
    "reddit", "pinterest", "snapchat", "firefox", "opera", "yandex",
    "vk", "avito", "ozon", "wildberries", "android", "ios",
    "windows", "samsung", "xiaomi", "huawei", "bluetooth", "wi-fi",
    "wifi", "aimp", "bandlab", "suno", "utorrent", "torrent",
    "threads", "wikipedia", "linkedin", "github", "microsoft",
    "apple", "amazon", "aliexpress", "uber", "paypal"
  });

  public final Set dictionary;

  public LanguageFilter(HashSet dictionary) {
    this.dictionary = dictionary;
  }

  public final boolean isDictionaryWord(String word) {
    String lower = word.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lower);
    String trimmed = StringUtils.trimEdges(lower, '\'');
    Set dictionary = this.dictionary;
    if (dictionary != null && !dictionary.contains(trimmed)) {
      // Retry with the part split off at the apostrophe.
      String stem = StringUtils.stripEdge(trimmed, '\'', trimmed);
      if (stem.length() < 2 || !dictionary.contains(stem)) {
        return false;
      }
    }
    return true;
  }

  // Returns true when the text should be left untranslated.
  public final boolean shouldSkipTranslation(String text, String sourceLang) {
    Intrinsics.checkNotNullParameter("text", text);
    Intrinsics.checkNotNullParameter("sourceLang", sourceLang);
    if (!TextUtils2.isNoisyText(text)) {
      if (!TextUtils2.isMostlyCjk(text)) {
        List words = SequenceUtils.toList(SequenceUtils.filter(SequenceUtils.map(BrowserLogFilter.findAll(wordPattern, text), new WordTokenFunction(0)), new WordTokenFunction(1)));
        if (words.isEmpty()) {
          return true;
        }
        if (words.size() == 1 && ((String) words.get(0)).length() == 2) {
          String lower = ((String) words.get(0)).toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lower);
          if (!shortWords.contains(lower)) {
            return true;
          }
        }

        if (timePattern.matches(text)) {
          int letters = 0;
          for (int index = 0; index < text.length(); index++) {
            if (Character.isLetter(text.charAt(index))) {
              letters++;
            }
          }

          if (letters <= 3) {
            return true;
          }
        }

        String joined = ListUtils.joinToString(words, " ", null, null, new WordTokenFunction(2), 30);
        if (brandPhrases.contains(joined)) {
          return true;
        }

        // A few words that are all brand names or camel-case tokens.
        if (words.size() <= 3) {
          if (words.isEmpty()) {
            return true;
          }

          Iterator iterator = words.iterator();
          String word;
          String lowerWord;
          do {
            if (!iterator.hasNext()) {
              return true;
            }

            word = (String) iterator.next();
            lowerWord = word.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerWord);
          } while (brandNames.contains(lowerWord) || camelCasePattern.containsMatch(word));
        }

        int camelCount;
        if (words.isEmpty()) {
          camelCount = 0;
        } else {
          Iterator iterator = words.iterator();
          camelCount = 0;
          while (iterator.hasNext()) {
            if (TextUtils2.isCamelCaseToken((String) iterator.next()) && ++camelCount < 0) {
              CollectionUtils.throwCountOverflow();
              throw null;
            }
          }
        }

        if (camelCount * 2 >= words.size()) {
          return true;
        }

        if (sourceLang.equals("en") && dictionary != null) {
          int dictionaryCount;
          if (words.isEmpty()) {
            dictionaryCount = 0;
          } else {
            Iterator iterator = words.iterator();
            dictionaryCount = 0;
            while (iterator.hasNext()) {
              String word = (String) iterator.next();
              if (!TextUtils2.isCamelCaseToken(word) && isDictionaryWord(word) && ++dictionaryCount < 0) {
                CollectionUtils.throwCountOverflow();
                throw null;
              }
            }
          }

          if (dictionaryCount * 2 < words.size()) {
            return true;
          }

          Iterator iterator = words.iterator();
          int totalLength = 0;
          while (iterator.hasNext()) {
            totalLength += ((String) iterator.next()).length();
          }

          ArrayList camelWords = new ArrayList<>();
          Iterator camelIterator = words.iterator();
          while (camelIterator.hasNext()) {
            Object word = camelIterator.next();
            if (TextUtils2.isCamelCaseToken((String) word)) {
              camelWords.add(word);
            }
          }

          int camelLength = 0;
          for (Object word : camelWords) {
            camelLength += ((String) word).length();
          }

          // Camel-case tokens count twice towards the weighted length.
          int weightedLength = totalLength + camelLength;
          ArrayList dictionaryWords = new ArrayList<>();
          Iterator dictionaryIterator = words.iterator();
          while (dictionaryIterator.hasNext()) {
            Object item = dictionaryIterator.next();
            String word = (String) item;
            if (!TextUtils2.isCamelCaseToken(word) && isDictionaryWord(word)) {
              dictionaryWords.add(item);
            }
          }

          int dictionaryLength = 0;
          for (Object word : dictionaryWords) {
            dictionaryLength += ((String) word).length();
          }

          if (words.size() >= 2 && dictionaryLength * 2 < weightedLength) {
            return true;
          }
        }
      }
      return false;
    }
    return true;
  }
}
