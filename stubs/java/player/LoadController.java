package player;

/**
 * Stand-in for the video player library's buffering control; MediaPlayer buffers by itself.
 */
public class LoadController {
}
