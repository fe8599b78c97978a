package c5;

/**
 * Stand-in for the Google Mobile Ads request and its builder.
 */
public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
