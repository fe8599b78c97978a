package datasource;

import android.content.Context;

/**
 * Stand-in for the video player library's data source factory; MediaPlayer fetches the media itself.
 */
public class DataSourceProvider {
    public DataSourceProvider(Context context, String userAgent, BandwidthTracker bandwidthTracker) {
    }
}
