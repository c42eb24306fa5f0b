// Stand-in for the ads library's banner view: a plain grey placeholder that says "Ad". Loading
// reports later on the main thread: an empty unit id fails, any other loads.
package c.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public String unitId = "";
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String id) {
        unitId = id;
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // No network request is made: only whether the unit id is empty decides the outcome,
            // and a failure always carries code 3.
            if (unitId == null || unitId.isEmpty()) listener.a(3);
            else listener.d();
        });
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
