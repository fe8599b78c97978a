package p5;

/**
 * Stand-in for the Google Mobile Ads native ad, with its loaded listener interface.
 */
public abstract class b_2 {
    public interface c_2 {
    }
}
