// Stand-in for the OneTrust headless SDK's start parameters (see OTPublishersHeadlessSDK): the app passes none.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
}
