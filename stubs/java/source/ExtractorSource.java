package source;

import android.net.Uri;
import android.os.Handler;

import datasource.DataSourceProvider;
import extractor.ExtractorsProvider;

/**
 * Stand-in for the video player library's media source: the address that the player's MediaPlayer opens.
 */
public class ExtractorSource {
    public final Uri uri;

    /**
     * Keeps the uri and ignores the other arguments.
     */
    public ExtractorSource(Uri uri, DataSourceProvider dataSourceProvider, ExtractorsProvider extractors, Handler handler) {
        this.uri = uri;
    }
}
