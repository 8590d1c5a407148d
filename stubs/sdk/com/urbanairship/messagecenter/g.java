// Stand-in for the Airship message center (the app calls it under the short name
// com.urbanairship.messagecenter.g, with s() for the shared instance and o() for its inbox);
// Maven Central does not serve the Airship SDK. No push service reaches this stand-in, so the
// inbox stays empty.
package com.urbanairship.messagecenter;

public final class g {
    private static final g SHARED = new g();
    private final Inbox inbox = new Inbox();

    public static g s() {
        return SHARED;
    }

    public Inbox o() {
        return inbox;
    }
}
