package c5;

/**
 * Stand-in for the Google Mobile Ads banner size.
 */
public final class g_2 {
    public static final g_2 h = new g_2();
}
