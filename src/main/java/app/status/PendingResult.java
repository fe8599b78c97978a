/*
 * Abstract class for a result type bounded by Result, with a nested completion listener interface.
 */
package app.status;

public abstract class PendingResult<R extends Result> {
    public interface Listener {
        void onComplete();
    }
}
