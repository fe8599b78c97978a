package androidx.fragment.app;

/**
 * Stand-in for the Google Mobile Ads full-screen content callback: l() dismissed, m() failed to show, n() shown.
 */
public abstract class r_2 {
    public void l() {
    }

    public void m() {
    }

    public void n() {
    }
}
