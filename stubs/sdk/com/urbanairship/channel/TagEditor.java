// Stand-in for the Airship SDK's tag editor (see ../UAirship.java): edits of the channel's tags,
// applied together.
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagEditor {
    private final AirshipChannel channel;
    private final Set<String> added = new LinkedHashSet<>();
    private boolean clear;

    TagEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    public TagEditor clear() {
        clear = true;
        added.clear();
        return this;
    }

    public TagEditor addTags(Set<String> tags) {
        added.addAll(tags);
        return this;
    }

    public void apply() {
        channel.apply(clear, added);
    }
}
