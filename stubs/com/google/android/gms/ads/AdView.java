// Stand-in for the mobile ads SDK's banner view: the ad service is not rebuilt here. Once the SDK
// stand-in is initialized, loading a request shows a plain "Ad" placeholder and fetches nothing;
// destroying the banner takes the placeholder away.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        if (MobileAds.applicationId != null) {
            setText("Ad");
        }
    }

    public void destroy() {
        setText(null);
    }
}
