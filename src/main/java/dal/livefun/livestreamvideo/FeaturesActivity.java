/*
 * Walks the user through up to five steps of text, fading the text container in for each step and
 * hiding both buttons until the fade ends. step is the shared counter: any button other than back
 * raises it, while the back button and the back key lower it, and at step 1 they call f.a(). Steps
 * 3 and 5 request an interstitial. When an ad closes while step is above 4, GenderBirth opens, and
 * GenderBirth is opened only from that close handler.
 */
package dal.livefun.livestreamvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;

import b.b.k.l;

public class FeaturesActivity extends l {
    public Animation fadeInAnimation;
    public Button backButton,nextButton;
    public TextView subTitle, agreement;
    /**
     * True from showStep until the fade ends; while it is true, going back does not change the
     * step.
     */
    public boolean transitioning=false;
    /**
     * Starts at 1, and showStep clamps it into the range 1 to 5.
     */
    public int step=1;
    public Context featuresContext;

    /**
     * Above step 1 it steps back unless a fade is running. At step 1 it calls f.a() even in the
     * middle of a fade.
     */
    public final void goToPreviousStep(){
        if(step>1){
            Log.d("DAY", "setStep : " + step + "(" + transitioning +  ")");
            if(!transitioning) {
                step--;
                showStep();
            }
        } else {
            f.a();
        }
    }
    public void btnAction(View view){
        // The tapped view is compared with the back button found by id, and every other view moves
        // forward.
        if (view == findViewById(R.id.backButton)) {
            goToPreviousStep();
        } else {
            // The step is raised before it is clamped, so a tap at step 5 gives 6, which showStep
            // turns back into 5, and the step-5 interstitial is requested again.
            step++;
            showStep();
        }
    }
    public AdManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);

        agreement = findViewById(R.id.agreement);
        subTitle = findViewById(R.id.feature_sub_title);
        LinearLayout bannerContainer = findViewById(R.id.adContainer);
        // Declare views buttons
        backButton = findViewById(R.id.backButton);
        nextButton = findViewById(R.id.nextButton);
        featuresContext = this;
        adHelper = new AdManager(this);
        adHelper.showBanner(bannerContainer);
        adHelper.loadInterstitial();
        adHelper.listener = new AdManager.AdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClosed() {
                Log.d("DAY", "_Closed: "+step);
                // Closing the step-3 ad leaves step at 3, so only the ad shown at step 5 moves on
                // to GenderBirth.
                if (step>4){
                    startActivity(new Intent(featuresContext,  GenderBirth.class));
                }
            }
        };

        // Set the animation object
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Shows both buttons again and lets back work once the fade is done.
            public void onAnimationEnd(Animation animation) {
                nextButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.VISIBLE);
                transitioning=false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same rule as the back button, so it calls f.a() only at step 1.
        goToPreviousStep();
    }

    public final void showStep(){ // Shows the texts of the current step
        // For example, the 6 produced by a tap at step 5 becomes 5.
        if (step>5) //Step counter
            step=5;
        if (step<1)
            step=1;

        // Set before the animation starts, so back is ignored until onAnimationEnd.
        transitioning=true;
        Log.d("DAY","setStep: "+step);
        // call startAnimation for TextFields
        View loginView = findViewById(R.id.loginContainer);
        loginView.startAnimation(fadeInAnimation);

        // The buttons are hidden during the fade, and the animation listener shows them again.
        nextButton.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);

        if(step==1){
            // Show Step1
            subTitle.setText(getResources().getString(R.string.head_a));
            agreement.setText(getResources().getString(R.string.content_a));
        } else if (step==2) {
            // Show Step2
            subTitle.setText(getResources().getString(R.string.head_b));
            agreement.setText(getResources().getString(R.string.content_b));
        } else if (step==3) {
            // Show Step3
            adHelper.showInterstitial();
            subTitle.setText(getResources().getString(R.string.head_c));
            agreement.setText(getResources().getString(R.string.content_c));
        } else if (step==4) {
            // Show Step4
            subTitle.setText(getResources().getString(R.string.head_d));
            agreement.setText(getResources().getString(R.string.content_d));
        } else if (step==5){
            adHelper.showInterstitial();
        }

    }
}
