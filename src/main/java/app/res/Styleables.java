/*
 * Reordering or inserting attributes in this array shifts every index its readers use.
 */
package app.res;

import com.minobex.videoashf.ayagdfyg.R;

public final class Styleables {
    /** Attributes of the progress helper; their order gives the indexes 0 and 1 that it reads. */
    public static final int[] progressHelper = {R.attr.reverseOnChange, R.attr.animateOnChange};
}
