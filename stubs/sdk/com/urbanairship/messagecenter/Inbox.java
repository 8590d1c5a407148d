// Stand-in for the Airship message center's inbox (see g.java). The app calls c/u to add and remove
// a listener, h to fetch with a callback, and i to fetch without one; getMessages and deleteMessages
// under their own names. A fetch finds no new messages (no push service here), succeeds at once and
// tells the listeners. deliver adds a message as a message center push would; nothing but a test
// calls it.
package com.urbanairship.messagecenter;

import com.urbanairship.f;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Inbox {
    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final List<e> listeners = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new CopyOnWriteArrayList<>();

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public void deleteMessages(Set<String> messageIds) {
        messages.removeIf(message -> messageIds.contains(message.getMessageId()));
        updated();
    }

    public void deliver(Message message) {
        messages.add(message);
        updated();
    }

    private void updated() {
        for (e listener : listeners) {
            listener.onInboxUpdated();
        }
    }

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
        updated();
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
