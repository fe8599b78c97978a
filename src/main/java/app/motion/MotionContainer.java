/*
 * Holds only the callback contract between a motion container and its helper objects.
 */
package app.motion;

public class MotionContainer {
    /** Helpers inside a motion container that it resets and applies to their views. */
    public interface HelperListener {
        void resetToDefaults();

        void applyToViews();
    }
}
