// Stand-in for the Airship message center's inbox listener
// (com.urbanairship.messagecenter.InboxListener); Maven Central does not serve the Airship SDK.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
