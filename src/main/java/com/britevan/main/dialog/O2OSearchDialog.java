/*
 * Reads the current filter from the arguments once the activity exists, fills the address field
 * and checks one sex button. On confirm it maps the checked button back to a sex code and hands
 * address, sex and the o2oSearchTab argument to the listener, then closes.
 */
package com.britevan.main.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.main.R;

/**
 * The one-to-one hall's filter: a city and a sex (-1 any, 1 male, 2 female), shown as the
 * arguments give them; the tab is handed back as it came.
 */
public class O2OSearchDialog extends BaseDialogFragment {

    public interface OnSearchListener {
        void onSearch(String address, int sex, String tabId);
    }

    private OnSearchListener listener;

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_o2o_search;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must set the arguments before showing the dialog, because they are read here
        // directly.
        Bundle args = getArguments();
        EditText address = mRootView.findViewById(R.id.etO2OSearchAddress);
        RadioGroup sex = mRootView.findViewById(R.id.rgO2OSearchSex);
        address.setText(args.getString("o2oSearchAddress"));
        int chosen = args.getInt("o2oSearchSex", -1);
        // Any sex other than 1 or 2, including the default -1 when the key is missing, checks the
        // all button.
        sex.check(chosen == 1 ? R.id.rbO2OSexBoy : chosen == 2 ? R.id.rbO2OSexGirl : R.id.rbO2OSexAll);
        mRootView.findViewById(R.id.tvO2OSearchConfirm).setOnClickListener(v -> {
            int checked = sex.getCheckedRadioButtonId();
            if (listener != null) {
                listener.onSearch(address.getText().toString(),
                        checked == R.id.rbO2OSexBoy ? 1 : checked == R.id.rbO2OSexGirl ? 2 : -1,
                        args.getString("o2oSearchTab"));
            }
            // The dialog closes on confirm whether or not a listener was set.
            dismiss();
        });
    }
}
