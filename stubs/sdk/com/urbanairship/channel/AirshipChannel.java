// Stand-in for the Airship SDK's channel (see ../UAirship.java). It keeps the tags that the app's
// edits apply; nothing is sent: no push service is reached here.
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public class AirshipChannel {
    private final Set<String> tags = new LinkedHashSet<>();

    public synchronized Set<String> getTags() {
        return new LinkedHashSet<>(tags);
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void apply(boolean clear, Set<String> added) {
        if (clear) tags.clear();
        tags.addAll(added);
    }
}
