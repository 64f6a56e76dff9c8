/*
 * Parses a decimal string to BigDecimal with two limits: at most 10000 characters, and a scale
 * below 10000 in magnitude.
 */
package app.translation;

import java.math.BigDecimal;

public abstract class NumberParsing {
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        // Widening to long before Math.abs stops a scale of Integer.MIN_VALUE from staying
        // negative and slipping through.
        if (Math.abs((long) bigDecimal.scale()) < 10000L) {
            return bigDecimal;
        }
        throw new NumberFormatException("Number has unsupported scale: ".concat(str));
    }

    public static void checkNumberLength(String str) {
        int length = str.length();
        if (length > 10000) {
            // Only the first 30 characters go into the message; the string is over 10000
            // characters long here, so substring cannot fail.
            throw new NumberFormatException(a9.f_2.m("Number string too large: ", str.substring(0, 30), "..."));
        }
    }
}
