// Stand-in for the Airship SDK's cancelable (the app calls it under the short name com.urbanairship.f);
// Maven Central does not serve the Airship SDK.
package com.urbanairship;

public interface f {
    void cancel();

    boolean isDone();
}
