package j6;

import java.util.HashSet;

/**
 * Stand-in for the Google Mobile Ads request builder: its test-device list.
 */
public final class hq {
    public final HashSet<String> d = new HashSet<>();
}
