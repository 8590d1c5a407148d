// Stand-in for the OneTrust headless SDK's start callback (see OTPublishersHeadlessSDK).
package com.onetrust.otpublishers.headless.Public.Response;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
