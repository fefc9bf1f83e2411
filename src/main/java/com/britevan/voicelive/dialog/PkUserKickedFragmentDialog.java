/*
 * Tells the user they have been taken off the mic for a PK. setType must be called before the
 * dialog is shown. Type 2 replaces the title with the solo-PK message, and any other type keeps
 * the title from the layout. Its single button only dismisses the dialog.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.voicelive.R;

public class PkUserKickedFragmentDialog extends BaseDialogFragment {

    /**
     * Defaults to 0, so without setType the layout's own title text is kept.
     */
    private int type;
    public void setType(int type) {
        this.type=type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pk_userkicked_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, height fitted to content, centered on screen.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView title=mRootView.findViewById(R.id.PkUserKicked_Title);
        // Only type 2 changes the title; it is read once here, so setType after creation has no
        // effect on the shown text.
        if(type==2){
            title.setText("主播发起了单人pk模式 稍后再上麦互动吧~");
        }

        TextView known= mRootView.findViewById(R.id.PkUserKicked_canle);
        known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
