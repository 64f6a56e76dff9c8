package app.core;

public abstract class StringInterleaver {
    // Alternates characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        int difference = str.length() - str2.length();
        // interleave("abc", "xy") gives "axbyc"; equal lengths also work, but a longer second
        // string or a gap of two throws.
        if (difference >= 0 && difference <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            for (int index = 0; index < str.length(); index++) {
                sb.append(str.charAt(index));
                if (str2.length() > index) {
                    sb.append(str2.charAt(index));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }
}
