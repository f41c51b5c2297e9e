/*
 * Supplies three fixed ad unit id strings through static getters and starts the Google Mobile Ads
 * SDK for a context; no state is kept beyond the constants.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public abstract class AdManager {
    private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String REWARDED_AD_UNIT_ID = "YOUR_REWARDED_AD_UNIT_ID";

    public static String getBannerAdUnitId() {
        return BANNER_AD_UNIT_ID;
    }

    public static String getInterstitialAdUnitId() {
        return INTERSTITIAL_AD_UNIT_ID;
    }

    public static String getRewardedAdUnitId() {
        return REWARDED_AD_UNIT_ID;
    }

    public static void initializeAds(Context context) {
        // Initialization runs asynchronously, so this returns before it finishes, and the empty
        // listener means nothing reacts to the status.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Nothing to do once initialization completes.
            }
        });
    }
}
