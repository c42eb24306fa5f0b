/*
 * Keeps a running count of checked interest boxes in the static Interest.selection, adding 1 on
 * check and subtracting 1 on uncheck, and enables the continue button only at three or more
 * selections.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import dal.livefun.livestreamvideo.Interest;

public class InterestCheckListener implements View.OnClickListener {
    public final Interest.InterestAdapter owner;

    public InterestCheckListener(Interest.InterestAdapter interestAdapter) {

        owner = interestAdapter;
    }

    @Override
    public void onClick(View v) {
        CheckBox btn = (CheckBox) v;
        Interest.selection += (btn.isChecked()) ? 1 : -1;
        owner.outer.continueButton.setEnabled(Interest.selection > 2);
    }
}
