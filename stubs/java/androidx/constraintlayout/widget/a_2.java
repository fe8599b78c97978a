package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the AndroidX constraint helper: a view holding referenced ids (g, count h) and their views (m). */
public abstract class a_2 extends View {
    public int[] g = new int[32];
    public int h;
    public View[] m;

    public a_2(Context context) {
        super(context);
    }

    /** Reads the helper's attributes; the stand-in reads none. */
    public void i(AttributeSet set) {
    }
}
