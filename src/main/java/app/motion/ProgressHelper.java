/*
 * A constraint helper that stores a progress value and reads two boolean flags from its layout
 * attributes. setProgress resolves each id in the inherited array g through the parent's d method
 * and keeps the resulting views in m, which childViews then shares. The inflation hook i must run
 * first for the flags to reflect the XML. The MotionContainer.HelperListener callbacks
 * resetToDefaults and applyToViews have empty bodies.
 */
package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import app.res.Styleables;

public final class ProgressHelper extends a_2 implements MotionContainer.HelperListener {
    /**
     * Written by setProgress before any view lookup, so it is updated even when that lookup later
     * throws.
     */
    public float progress;
    public boolean animateOnChange;
    public View[] childViews;
    public boolean reverseOnChange;

    protected ProgressHelper() {
        super(null);
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        ConstraintLayout constraint;

        // With h at 0 the other branch runs and m is left as it was.
        this.progress = progress;
        if (this.h > 0) {
            constraint = (ConstraintLayout) this.getParent();
            // m is reallocated only when it is missing or its length differs from h, so repeated
            // calls with the same h reuse one array.
            if (this.m == null || this.m.length != this.h) {
                this.m = new View[this.h];
            }

            int i = 0;

            for (int count = this.h; i < count; ++i) {
                int id = this.g[i];
                View view = constraint.d(id);
                this.m[i] = view;
            }

            // childViews and m refer to the same array, so later refills of m also show through
            // childViews.
            childViews = this.m;
            i = 0;

            for (int count = this.h; i < count; ++i) {
                View view = childViews[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) this.getParent();
            int count = parent.getChildCount();

            for (int i = 0; i < count; ++i) {
                View child = parent.getChildAt(i);
                boolean isHelper = child instanceof ProgressHelper;
            }

        }

    }

    @Override
    public final void i(AttributeSet set) {
        TypedArray array;
        int count;
        // The superclass handles its own attributes before this class reads the progressHelper
        // styleable.
        super.i(set);
        if (set != null) {
            array = this.getContext().obtainStyledAttributes(set, Styleables.progressHelper);
            // getIndexCount covers only the attributes actually set in XML, and getIndex gives
            // each one's position in the styleable array.
            count = array.getIndexCount();

            for (int position = 0; position < count; ++position) {
                int index = array.getIndex(position);
                if (index == 1) {
                    // The current field value is passed as the default, so a flag that is missing
                    // from the XML keeps its earlier value.
                    this.animateOnChange = array.getBoolean(index, this.animateOnChange);
                } else if (index == 0) {
                    this.reverseOnChange = array.getBoolean(index, this.reverseOnChange);
                }
            }

            // The TypedArray is recycled after the loop and must not be read after this point.
            array.recycle();
        }

    }

    @Override
    public final void resetToDefaults() {
    }

    @Override
    public final void applyToViews() {
    }
}
