/*
 * Makes a view visible, then starts the fade_in animation on it after the given offset in
 * milliseconds; visibility is set first so a hidden or gone view can be drawn while it animates.
 */
package c.c.c.e.a;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dal.livefun.livestreamvideo.R;

/**
 * Fade-in helper: makes the view visible and fades it in after the given delay in milliseconds.
 */
public class d_2 {
    public static void a(View view, Context context, int delay) {
        view.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeIn.setStartOffset(delay);
        view.startAnimation(fadeIn);
    }
}
