// Stand-in for the Airship message center's inbox (see g.java). The app calls c/u to add and remove
// a listener, h to fetch with a callback, and i to fetch without one. A fetch finds no new
// messages (no push service here), succeeds at once and tells the listeners.
package com.urbanairship.messagecenter;

import com.urbanairship.f;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Inbox {
    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final List<e> listeners = new CopyOnWriteArrayList<>();

    public void c(e listener) {
        listeners.add(listener);
    }

    public void u(e listener) {
        listeners.remove(listener);
    }

    public void i() {
        h(null);
    }

    public f h(FetchMessagesCallback callback) {
        for (e listener : listeners) {
            listener.onInboxUpdated();
        }
        if (callback != null) {
            callback.onFinished(true);
        }
        return new f() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isDone() {
                return true;
            }
        };
    }
}
