/*
 * Wraps the AppLovin MAX SDK for one activity: it loads an interstitial ad on request and shows it
 * only once ready, and it loads an auto-refreshing banner from the activity's layout. Only the
 * banner gets this helper as its listener, so the callbacks show the banner when an ad loads and
 * hide it when loading or display fails.
 */
package com.drareren.applovin;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.drareren.R;

public class ApplovinAdHelper implements MaxAdViewAdListener {
    private MaxInterstitialAd interstitialAd;
    private MaxAdView adView;
    private Activity activity;

    public ApplovinAdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run before showInterstitial, which reads interstitialAd without a null check.
     */
    public void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitialAd.loadAd();
    }

    public void handleBannerAds(String category) {
        // The activity's content view must contain a MAX banner with id max_banner; the listener
        // is set before loadAd so the first load result reaches the callbacks.
        adView = activity.findViewById(R.id.max_banner);
        adView.setListener(this);
        adView.loadAd();

        adView.startAutoRefresh();
    }

    public void showInterstitial() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        adView.setVisibility(View.GONE);
    }
}
