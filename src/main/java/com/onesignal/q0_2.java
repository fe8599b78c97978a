package com.onesignal;

public final class q0_2 {
    /**
     * Appends a then b to the builder and returns the text.
     */
    public static String b(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
