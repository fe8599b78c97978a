/*
 * Ignores every click; the call screen attaches it to its block button.
 */
package com.minobex.videoashf.ayagdfyg.PrankCall;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
