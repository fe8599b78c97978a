/*
 * A TextView that types out "Connecting..." one character at a time. startTyping resets the index
 * and posts typeRunnable on a main-thread handler, and each run shows one more character and posts
 * itself again until the whole text is shown. characterDelay is read at every post, so a change
 * takes effect from the next character.
 */
package com.minobex.videoashf.ayagdfyg.PrankCall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class Typewriteraom extends TextView {

    public CharSequence fullText;
    public int charIndex;
    /**
     * Default gap of 5000 ms per character, used unless setCharacterDelay is called first.
     */
    public long characterDelay = 5000;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Typewriteraom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // Run k shows the first k characters, starting with none. For the 13-character text
            // there are 14 runs, and the last leaves charIndex at 14, which ends the posting. At
            // 280 ms per run, that takes about 3.9 s.
            setText(fullText.subSequence(0, charIndex++));
            if (charIndex <= fullText.length()) {
                handler.postDelayed(typeRunnable, characterDelay);
            }
        }
    };

    public void setCharacterDelay(long delay) {
        characterDelay = delay;
    }

    public final void startTyping() {
        fullText = "Connecting...";
        charIndex = 0;
        setText("");
        // Clearing any pending run first means a repeated start begins the text again instead of
        // running two chains side by side.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, characterDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Typing stops with the view, so no run updates a view that is gone.
        handler.removeCallbacks(typeRunnable);
    }
}
