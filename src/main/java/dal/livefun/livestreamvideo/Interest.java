/*
 * Shows the interests string array as a list of check boxes and keeps continue disabled until
 * enough boxes are checked; continue then opens PermissionAct. The count lives in the static
 * selection field rather than in the adapter. InterestAdapter hands every new box an
 * InterestCheckListener built with the adapter, which ties the boxes to that count and to the
 * button.
 */
package dal.livefun.livestreamvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import app.ui.InterestCheckListener;

import b.b.k.l;

/**
 * A check box for each interest; continue is enabled from three checked boxes on.
 */
public class Interest extends l {
    /**
     * The number of checked boxes.
     */
    public static int selection;
    public Button continueButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        // selection is static and outlives the activity, so it is reset here; otherwise a count
        // left from an earlier visit could enable continue before any box is checked.
        selection = 0;
        continueButton = findViewById(R.id.continueButton);
        // Nothing in this class enables the button again; that happens through the listener on the
        // boxes as they are checked.
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Interest.this, PermissionAct.class));
            }
        });
        ListView list = findViewById(R.id.interestList);
        list.setAdapter(new InterestAdapter(this));
    }

    public static class InterestAdapter extends ArrayAdapter<String> {
        public final Interest outer;

        public InterestAdapter(Interest interest) {
            // Resource id 0 is passed because getView builds its own CheckBox and never inflates a
            // row layout.
            super(interest, 0, interest.getResources().getStringArray(R.array.interests));
            outer = interest;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox box = convertView == null ? new CheckBox(outer) : (CheckBox) convertView;
            // A recycled box already holds the listener it was built with, so only new boxes get
            // one; a reused box only has its text replaced.
            if (convertView == null)
                box.setOnClickListener(new InterestCheckListener(this));
            box.setText(getItem(position));
            return box;
        }
    }
}
