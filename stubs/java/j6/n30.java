package j6;

/**
 * Stand-in for the Google Mobile Ads native ad listener wrapper.
 */
public final class n30 {
    public final p5.b_2.c_2 a;

    public n30(p5.b_2.c_2 listener) {
        this.a = listener;
    }
}
