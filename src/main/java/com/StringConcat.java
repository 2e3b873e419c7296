/*
 * Static StringBuilder helpers: three names start a builder from one string, another starts from
 * two, and joinMessage appends parts and returns the text.
 */
package com;

/** StringBuilder shorthands left by the compiler's string concatenation. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return startBuilder(start);
    }

    public static StringBuilder newMessage(String start) {
        return startBuilder(start);
    }

    public static StringBuilder startBuilderWith(String start, String next) {
        return new StringBuilder(start).append(next);
    }

    /**
     * Appends onto the caller's builder, so that builder is changed too; each part goes through
     * append(Object), so a builder holding a with parts 1 and null gives a1null.
     */
    public static String joinMessage(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String formatLabel(StringBuilder builder, Object... parts) {
        return joinMessage(builder, parts);
    }
}
