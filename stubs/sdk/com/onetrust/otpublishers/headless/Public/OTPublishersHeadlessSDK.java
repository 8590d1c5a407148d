// Stand-in for the OneTrust headless publishers SDK (consent management), imported by the app from
// com.onetrust.otpublishers.headless; Maven Central does not serve the SDK. No consent profile is
// downloaded here: the domain data is empty (the app then uses its own texts), the web view gets no
// consent script, the preference center has nothing to show, and a start fails (no consent server).
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        callback.onFailure(new OTResponse("no consent profile for " + domainIdentifier + " at " + storageLocation));
    }

    public JSONObject getDomainGroupData() {
        return new JSONObject();
    }

    public String getOTConsentJSForWebView() {
        return "";
    }

    public void setupUI(AppCompatActivity activity, int uiType) {
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
    }
}
