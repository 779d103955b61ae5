// Stand-in for the mobile ads SDK's entry point: the ad service is not rebuilt here, and no
// registry serves the SDK. It only remembers that the app initialized it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    static String applicationId;

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }
}
