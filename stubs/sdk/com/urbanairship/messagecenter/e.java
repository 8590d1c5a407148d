// Stand-in for the Airship message center's inbox listener (the app calls it under the short name
// com.urbanairship.messagecenter.e); Maven Central does not serve the Airship SDK.
package com.urbanairship.messagecenter;

public interface e {
    void onInboxUpdated();
}
