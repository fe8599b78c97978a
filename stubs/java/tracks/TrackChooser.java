package tracks;

import datasource.BandwidthTracker;

/**
 * Stand-in for the video player library's track selector; MediaPlayer picks the tracks itself.
 */
public class TrackChooser {
    /**
     * The bandwidth tracker is ignored.
     */
    public TrackChooser(BandwidthTracker bandwidthTracker) {
    }
}
