package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import c.c.b.a.a.AdListener;
import c.c.b.a.a.AdRequest;
import c.c.b.a.a.AdSize;
import c.c.b.a.a.AdView;
import c.c.b.a.a.InterstitialAd;

/**
 * Owns one banner and one interstitial, using the unit ids that AdConfigLoader fills in.
 */
public class AdManager {

    /**
     * These stay empty until the config document loads.
     */
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";

    public Context context;
    public LinearLayout bannerContainer;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public AdEventListener listener;

    public AdManager(Context context) {
        this.context = context;
    }

    //region BANNER ADS SECTION
    public AdView bannerView;

    /**
     * The unit id is read at call time, so call this only after the config has loaded.
     */
    public void showBanner(LinearLayout container) {
        bannerContainer = container;
        // Create a banner ad and set its size and ad unit ID.
        bannerView = new AdView(context);
        bannerView.setAdUnitId(bannerAdUnitId);
        bannerView.setAdSize(AdSize.j);
        // Set the ad listener.
        bannerView.setAdListener(new BannerEventListener());

        AdRequest adBannerRequest = new AdRequest.Builder().a();
        // Start loading the ad.
        bannerView.a(adBannerRequest);

    }
    //endregion

    //region INTERSTITIAL ADS SECTION
    public void loadInterstitial() {
        // Each call builds a new InterstitialAd and replaces the previous one.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.a(interstitialAdUnitId);
        // The listener field must be set before any ad event arrives, because these callbacks call
        // it without a null check.
        interstitialAd.a(new AdListener() {
            @Override
            public void d() { // same with onAdLoaded
                // Code to be executed when the ad finishes loading.
                listener.onAdLoaded();
            }

            @Override
            public void a(int errorCode) { // same with onAdFailedToLoad
                // Code to be executed when an ad request fails.
                listener.onAdFailed();
            }

            @Override
            public void a() { // same with onAdClosed
                // Code to be executed when the interstitial ad is closed.
                listener.onAdClosed();
                // Reloads after close so the next showInterstitial has an ad ready.
                interstitialAd.a(adRequest);
            }
        });
        // The request is kept in a field so the close handler can reuse it.
        adRequest = new AdRequest.Builder().a();
        interstitialAd.a(adRequest);

    }

    public void showInterstitial() {
        // Requires loadInterstitial first. If no ad is ready, onAdClosed fires directly so the
        // flow continues as if the ad was dismissed.
        if (interstitialAd.a.a()) {
            interstitialAd.a.b();
        } else {
            listener.onAdClosed();
        }
    }

    public interface AdEventListener {
        void onAdFailed();

        void onAdClosed();

        void onAdLoaded();
    }

    //endregion

    public class BannerEventListener extends AdListener {
        @Override
        public void d() { // same with onAdLoaded
            // Code to be executed when an ad finishes loading.
            if (bannerContainer.getChildCount() == 0) {
                bannerContainer.addView(bannerView);
            }
        }

    }
}
