// Stand-in for the listener type of Huawei's install-referrer library (not on Maven Central). Branch's
// optional Huawei store path names it; the library itself stays absent, as on a phone without it: Android
// loads Branch's referrer code without the type, the JVM that runs the tests does not.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
