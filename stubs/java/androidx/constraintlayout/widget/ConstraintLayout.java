package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the AndroidX constraint layout: a platform FrameLayout that finds views by id. */
public class ConstraintLayout extends FrameLayout {
    /**
     * Children stack as in FrameLayout; constraints are ignored, unlike AndroidX.
     */
    public ConstraintLayout(Context context) {
        super(context);
    }

    public View d(int id) {
        return findViewById(id);
    }
}
