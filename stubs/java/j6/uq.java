package j6;

/**
 * Stand-in for the Google Mobile Ads empty loader's inner part.
 */
public final class uq {
}
