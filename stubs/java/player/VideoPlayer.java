package player;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

import source.ExtractorSource;

/**
 * Stand-in for the video player library's player: plays the source through android.media.MediaPlayer.
 */
public class VideoPlayer {
    public interface EventListener {
        void ended();

        void error(Exception e);
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final ArrayList<EventListener> listeners = new ArrayList<>();
    public float volume = 1f;
    public boolean playWhenReady, prepared;

    /**
     * The renderers, track chooser and load controller are ignored, so MediaPlayer alone decodes,
     * picks tracks and buffers.
     */
    public VideoPlayer(RendererProvider renderers, tracks.TrackChooser trackChooser, LoadController loadController) {
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) mp.start();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            for (EventListener l : listeners) l.ended();
        });
        // Returning true keeps MediaPlayer from also reporting completion.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            error(new IOException("MediaPlayer error " + what + "/" + extra));
            return true;
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playWhenReady && prepared) mediaPlayer.start();
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(ExtractorSource source) {
        try {
            mediaPlayer.setDataSource(source.uri.toString());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            error(e);
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        mediaPlayer.setVolume(volume, volume);
    }

    /**
     * Like the library's stop, back to idle; reset is allowed in any state, stop is not.
     */
    public void stop() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        mediaPlayer.release();
    }

    void error(Exception e) {
        for (EventListener l : listeners) l.error(e);
    }
}
