package c5;

/**
 * Stand-in for the Google Mobile Ads load error: its message.
 */
public final class k_2 {
    public final String b;

    public k_2(String b) {
        this.b = b;
    }
}
