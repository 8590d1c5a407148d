// Stand-in for the Airship SDK's cancelable (com.urbanairship.Cancelable); Maven Central does not
// serve the Airship SDK.
package com.urbanairship;

public interface Cancelable {
    void cancel();

    boolean isDone();
}
