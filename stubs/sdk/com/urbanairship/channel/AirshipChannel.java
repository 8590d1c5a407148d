// Stand-in for the Airship SDK's channel (see ../UAirship.java). A registration update is counted,
// not sent: no push service is reached here.
package com.urbanairship.channel;

public class AirshipChannel {
    private int registrationUpdates;

    public void updateRegistration() {
        registrationUpdates++;
    }
}
