package t;

public final class f_2 {
    /**
     * A new builder holding a followed by b.
     */
    public static StringBuilder a(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
