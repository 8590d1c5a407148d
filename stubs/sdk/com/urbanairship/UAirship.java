// Stand-in for the Airship SDK's entry point (com.urbanairship.UAirship); Maven Central does not
// serve the Airship SDK. Only the shared instance and its channel, which the app's tag sync uses.
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;

public final class UAirship {
    private static final UAirship SHARED = new UAirship();
    private final AirshipChannel channel = new AirshipChannel();

    public static UAirship shared() {
        return SHARED;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
