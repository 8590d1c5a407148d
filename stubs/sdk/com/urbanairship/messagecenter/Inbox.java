// Stand-in for the Airship message center's inbox (see MessageCenter.java): addListener and
// removeListener, fetchMessages with or without a callback, getMessages and deleteMessages. A fetch
// finds no new messages (no push service here), succeeds at once and tells the listeners. deliver
// adds a message as a message center push would; nothing but a test calls it.
package com.urbanairship.messagecenter;

import com.urbanairship.Cancelable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Inbox {
    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();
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
        for (InboxListener listener : listeners) {
            listener.onInboxUpdated();
        }
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    public void fetchMessages() {
        fetchMessages(null);
    }

    public Cancelable fetchMessages(FetchMessagesCallback callback) {
        updated();
        if (callback != null) {
            callback.onFinished(true);
        }
        return new Cancelable() {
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
