package j6;

/**
 * Stand-in for the Google Mobile Ads request.
 */
public final class iq {
    public iq(hq builder) {
    }
}
