package j6;

/**
 * Stand-in for the Google Mobile Ads adapter creator.
 */
public final class x00 {
}
