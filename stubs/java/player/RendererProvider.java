package player;

import android.content.Context;

/**
 * Stand-in for the video player library's renderers factory; MediaPlayer renders by itself.
 */
public class RendererProvider {
    /**
     * The context is ignored.
     */
    public RendererProvider(Context context) {
    }
}
