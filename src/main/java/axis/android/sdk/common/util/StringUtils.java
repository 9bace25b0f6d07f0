/*
 * Static string helpers for blank checks, casing, initials, number labels and truncation. Most
 * return null or blank input unchanged instead of throwing, and isNull, which counts blank as
 * null, is the guard they share.
 */
package axis.android.sdk.common.util;

import java.util.Locale;

/**
 * String helpers shared by the app.
 */
public final class StringUtils {

    public static final Locale DANISH_LOCALE = new Locale("da", "DK");
    private static final String ELLIPSIS = "...";

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        // Unlike isNull, whitespace counts as content here, so " " gives false.
        return text == null || text.isEmpty();
    }

    public static boolean isEqual(String first, String second) {
        // Two nulls are equal; null and any text are not.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Upper-cases the first letter of each word; with lowerRest the other letters are lower-cased.
     */
    public static String toTitleCase(String text, boolean lowerRest) {
        if (isNull(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            // Any whitespace ends a word: "hELLO wORLD" gives "HELLO WORLD", or "Hello World" with
            // lowerRest.
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(lowerRest ? Character.toLowerCase(c) : c);
            }
        }
        return builder.toString();
    }

    public static String toTitleCase(String text) {
        return toTitleCase(text, false);
    }

    /**
     * "SOME_VALUE" or "some value" becomes "Some value".
     */
    public static String convertToCamelCase(String text) {
        if (isNull(text)) {
            return text;
        }
        // Lower-casing follows the default locale, which LocaleHelper.updateConfiguration can
        // change; only the first character is then upper-cased.
        String lower = text.replace('_', ' ').toLowerCase(Locale.getDefault());
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    /**
     * The upper-cased first letters of the first maxWords words, e.g. ("Anna Berg Holm", 2) gives "AB".
     */
    public static String getWordCaps(String text, int maxWords) {
        if (isNull(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            // Each word adds one letter, so the length equals the number of words taken; a
            // maxWords of 0 or less gives "".
            if (builder.length() >= maxWords) {
                break;
            }
            // After trim and a split on whitespace runs, no word is empty, so charAt(0) exists.
            builder.append(Character.toUpperCase(word.charAt(0)));
        }
        return builder.toString();
    }

    public static String convertIntegerToString(Integer value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * "prefix value" when prefixFirst, else "value prefix"; a null value gives the prefix alone.
     */
    public static String formatWithInt(Integer value, String prefix, boolean prefixFirst) {
        // A null value returns the prefix as it is, even when the prefix is null.
        if (value == null) {
            return prefix;
        }
        if (isNull(prefix)) {
            return String.valueOf(value);
        }
        // (5, "kr", true) gives "kr 5", and (5, "kr", false) gives "5 kr".
        return prefixFirst ? prefix + " " + value : value + " " + prefix;
    }

    public static String subStringWithEllipsis(String text, int limit) {
        if (text == null || text.length() <= limit) {
            return text;
        }
        // Trimming drops a space at the cut, so ("Hi there", 3) gives "Hi...". A result can be up
        // to limit plus three characters long.
        return text.substring(0, limit).trim() + ELLIPSIS;
    }

    private StringUtils() {
        throw new AssertionError("No instances.");
    }
}
