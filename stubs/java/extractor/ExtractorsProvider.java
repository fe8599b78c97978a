package extractor;

/**
 * Stand-in for the video player library's container parsers; MediaPlayer parses by itself.
 */
public class ExtractorsProvider {
}
