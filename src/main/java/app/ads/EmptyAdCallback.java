package app.ads;

public final class EmptyAdCallback extends c5.c_2 {
    /**
     * Load errors are dropped, so nothing reacts when the Google native ad fails.
     */
    @Override
    public final void c(c5.k_2 error) {
    }
}
