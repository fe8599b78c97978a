/*
 * Interface with a single no-argument release method for implementers to define.
 */
package app.status;

public interface Releasable {
    void release();
}
