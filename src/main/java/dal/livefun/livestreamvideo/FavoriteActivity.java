/*
 * Shows the favorites screen with a banner ad and marks navigation entry 3 on each resume; its
 * live button returns to HomeActivity. The banner is built by filling AdManager's fields directly
 * instead of calling a single setup method.
 */
package dal.livefun.livestreamvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import c.c.b.a.a.AdRequest;
import c.c.b.a.a.AdSize;
import c.c.b.a.a.AdView;

public class FavoriteActivity extends HomeTemplate {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        LinearLayout bannerContainer = findViewById(R.id.adPromote);
        // Initiate the banner ad manager
        AdManager adManager = new AdManager(this);

        // Choose the size of the Ad
        AdSize adSize = AdSize.f;

        // Place the banner in its container with the chosen size and load it
        adManager.bannerContainer = bannerContainer;
        // The banner view, unit id AdManager.bannerAdUnitId, size AdSize.f and AdManager's own
        // listener class are assigned one by one, and only then is the ad requested.
        adManager.bannerView = new AdView(adManager.context);
        adManager.bannerView.setAdUnitId(AdManager.bannerAdUnitId);
        adManager.bannerView.setAdSize(adSize);
        adManager.bannerView.setAdListener(adManager.new BannerEventListener());
        adManager.bannerView.loadAd(new AdRequest.Builder().build());
    }
    public void goLive(View v) {
        Intent intent = new Intent(this, HomeActivity.class);
        // REORDER_TO_FRONT brings an existing HomeActivity forward instead of creating a second
        // one, so its fields and current page are kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        getString(R.string.title_activity_fav);
        // Index 3 goes to setupNavigation before super.onResume runs.
        setupNavigation(3);
        super.onResume();
    }

}
