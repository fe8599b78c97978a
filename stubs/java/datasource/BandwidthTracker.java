package datasource;

/**
 * Stand-in for the video player library's bandwidth meter; nothing reads it here.
 */
public class BandwidthTracker {
}
