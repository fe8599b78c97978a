package android.support.v4.media;

public final class d_2 {
    /**
     * A new builder that starts with the given text.
     */
    public static StringBuilder a(String text) {
        return new StringBuilder().append(text);
    }
}
