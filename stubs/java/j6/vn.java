package j6;

/**
 * Stand-in for the Google Mobile Ads ad factory.
 */
public final class vn {
}
