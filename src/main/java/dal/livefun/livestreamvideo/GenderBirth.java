/*
 * Collects the user's gender and birth date on two panes of one screen. Each choice is stored both
 * in StartActivity's static fields and in private shared preferences. page tracks the pane: on the
 * gender pane the toggles enable the next button while one of them is checked, and the birth pane
 * starts with next disabled until an interstitial closes. Picking a date saves it and requests an
 * interstitial, so moving on to Interest waits on that ad's close event. One click handler serves
 * the two gender toggles, the next button and the date field.
 */
package dal.livefun.livestreamvideo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.ads.AdManager;

import b.b.k.l;

import c.c.c.e.a.d_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GenderBirth extends l implements View.OnClickListener {

    public TextView genderText;
    public ToggleButton femaleButton,maleButton;
    /**
     * Holds the last picked date and seeds the picker, so reopening the picker shows the previous
     * choice; it starts at the current date and time.
     */
    public final Calendar calendar = Calendar.getInstance();
    public AdManager adHelper;
    public Context context;
    public Button nextButton;
    /**
     * 0 shows the gender pane and 1 the birth pane; the value only ever moves from 0 to 1.
     */
    public int page=0;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_birth);

        // The preferences file is named by the save string, and this screen writes the keys
        // TheGender and TheBirth to it.
        prefs = getSharedPreferences(getString(R.string.save), Context.MODE_PRIVATE);

        genderText = findViewById(R.id.tGender);
        femaleButton = findViewById(R.id.gender_female);
        maleButton = findViewById(R.id.gender_male);
        femaleButton.setOnClickListener(this);
        maleButton.setOnClickListener(this);
        findViewById(R.id.nextGender).setOnClickListener(this);
        findViewById(R.id.birthDate).setOnClickListener(this);

        nextButton = findViewById(R.id.nextGender);

        d_2.a(findViewById(R.id.genderPane),this,0);

        context=this;
        adHelper = new AdManager(this);
        adHelper.loadInterstitial();
        LinearLayout bannerContainer = findViewById(R.id.adContainer);
        adHelper.showBanner(bannerContainer);

        adHelper.listener = new AdManager.AdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.d("DAY","_Loaded: ");
            }

            @Override
            public void onAdFailed() {
                Log.d("DAY","_Failed: ");
            }

            @Override
            public void onAdClosed() {
                // Enables next after any ad closes; on the birth pane that is the ad requested
                // after a date is picked.
                nextButton.setEnabled(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nextGender:
                // The first tap switches to the birth pane and disables next until an ad closes.
                // Any later tap opens Interest and finishes this screen, so back does not return
                // here.
                if(page==0) {
                    page=1;
                    ((TextView)findViewById(R.id.tGender)).setText(R.string.my_birthday);
                    findViewById(R.id.genderPane).setVisibility(View.GONE);
                    findViewById(R.id.birthPane).setVisibility(View.VISIBLE);
                    d_2.a(findViewById(R.id.birthPane),this,0);
                    nextButton.setEnabled(false);
                } else {
                    startActivity(new Intent(context, Interest.class));
                    finish();
                }
                break;
            case R.id.gender_male:
            case R.id.gender_female:
                // The toggles act as a pair: checking one clears the other. The label shows the
                // checked gender, or the your_gender prompt when the tapped toggle was just turned
                // off.
                ToggleButton currentButton=(ToggleButton) v;
                if(v.getId()==R.id.gender_male) {
                    femaleButton.setChecked(false);
                    genderText.setText((!currentButton.isChecked())
                            ? getString(R.string.your_gender)
                            : getString(R.string.male)
                    );
                } else {
                    maleButton.setChecked(false);
                    genderText.setText((!currentButton.isChecked())
                            ? getString(R.string.your_gender)
                            : getString(R.string.female)
                    );
                }
                // The stored value is the label's display text, so the saved gender is the
                // resource string, not a code.
                StartActivity.userGender =(String)genderText.getText();
                prefs.edit().putString("TheGender", StartActivity.userGender).apply();
                nextButton.setEnabled(true);
                // Matching the prompt string means both toggles are off, so next is disabled.
                if(StartActivity.userGender.equals(getString(R.string.your_gender))){
                    nextButton.setEnabled(false);
                }
                break;
            case R.id.birthDate:
                new DatePickerDialog(GenderBirth.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int day) {

                        // month arrives 0-based, which is what Calendar.MONTH expects, so it is
                        // set unchanged; SimpleDateFormat prints it 1-based, so month 0 comes out
                        // as 01.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                        String myFormat = "MM/dd/yyyy"; // 08/10/2012
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        TextView birth = findViewById(R.id.birthDate);

                        StartActivity.userBirth = sdf.format(calendar.getTime());
                        // Each pick overwrites TheBirth with the MM/dd/yyyy text.
                        prefs.edit().putString("TheBirth", StartActivity.userBirth).apply(); // You can use only one edit with different put string for each field in same edit.apply()

                        birth.setText(StartActivity.userBirth);
                        Log.d("DAY", "Show: ");
                        // Requesting the ad here is what re-enables next, through onAdClosed.
                        adHelper.showInterstitial();
                    }
                }, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }

    }
}
