// Stand-in for the ads library's interstitial: loading reports later on the main thread (an
// empty unit id fails, any other loads); `a.a()` tells whether one is loaded, `a.b()` shows it,
// and a shown interstitial closes at once.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Ad a = new Ad();
    public String unitId = "";
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(AdListener adListener) {
        listener = adListener;
    }

    public void a(AdRequest request) {
        handler.post(() -> {
            loaded = unitId != null && !unitId.isEmpty();
            if (listener == null) return;
            if (loaded) listener.d();
            else listener.a(3);
        });
    }

    public class Ad {
        public boolean a() {
            return loaded;
        }

        /**
         * Posts the close even when nothing is loaded, and never reports the ad as opened first.
         */
        public void b() {
            loaded = false;
            handler.post(() -> {
                if (listener != null) listener.a();
            });
        }
    }
}
