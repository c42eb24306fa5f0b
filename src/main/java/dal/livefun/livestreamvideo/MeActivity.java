/*
 * Shows profile values that other screens keep in static fields: the name, gender and birth date
 * in StartActivity, and the e-mail and picture here. They are read in onResume rather than
 * onCreate, so a return to this tab after a sign-in shows current values.
 */
package dal.livefun.livestreamvideo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Me tab: the name, e-mail, gender, birth date and picture stored at sign-up.
 */
public class MeActivity extends HomeTemplate {
    public static String email = "";
    /**
     * The profile picture loaded at a Facebook sign-in, null otherwise.
     */
    public static Bitmap picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
    }

    @Override
    public void onResume() {
        ((TextView) findViewById(R.id.meName)).setText(StartActivity.userName);
        ((TextView) findViewById(R.id.meEmail)).setText(email);
        ((TextView) findViewById(R.id.meGender)).setText(StartActivity.userGender);
        ((TextView) findViewById(R.id.meBirth)).setText(StartActivity.userBirth);
        // With no picture, the image view keeps whatever the layout gave it.
        if (picture != null)
            ((ImageView) findViewById(R.id.mePicture)).setImageBitmap(picture);
        // Index 2 is the navMe entry of HomeTemplate.TABS.
        setupNavigation(2);
        super.onResume();
    }
}
