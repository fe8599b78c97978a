package c5;

/**
 * Stand-in for the Google Mobile Ads ad listener.
 */
public abstract class c_2 {
    public void c(k_2 error) {
    }
}
