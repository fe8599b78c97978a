/*
 * Runs a single Handler on the main thread's Looper, reached through a lazily created shared
 * instance. Only messages with what 0 are claimed, and their obj must be a non-null
 * PendingMessage.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            // Returning false leaves any other what code unhandled, so the Handler falls through
            // to its own handleMessage.
            if (message.what != 0) {
                return false;
            }
            // The cast throws ClassCastException if obj holds any other type, before the lock is
            // taken.
            PendingMessage pendingMessage = (PendingMessage) message.obj;
            synchronized (MainDispatcher.this.lock) {
                // a message of this kind must carry its payload
                if (pendingMessage == null) {
                    throw new NullPointerException();
                }
            }
            return true;
        }
    });
    public static MainDispatcher instance;
    public final Object lock = new Object();

    /**
     * The instance is created on the first call and then returned on every later call.
     */
    public static MainDispatcher getInstance() {
        if (instance == null) {
            instance = new MainDispatcher();
        }
        return instance;
    }

    public static final class PendingMessage {
    }
}
