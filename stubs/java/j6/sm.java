package j6;

/**
 * Stand-in for the Google Mobile Ads ad listener wrapper.
 */
public final class sm {
    public final c5.c_2 a;

    public sm(c5.c_2 listener) {
        this.a = listener;
    }
}
