/*
 * Puts the ou_floating_screen layout into the given parent when init runs, and takes it out again
 * when LiveBundle delivers LM_ExitRoom, LM_CloseLive or LM_Small. addToParent and removeFromParent
 * come from BaseMVVMViewHolder; this class only chooses the layout and wires up one listener.
 */
package com.britevan.util.livepublic.component;

import android.content.Context;
import android.view.ViewGroup;

import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.listener.MsgListener;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.util.R;
import com.britevan.util.databinding.OuFloatingScreenBinding;
import com.britevan.util.livepublic.viewmodel.FloatingScreenViewModel;

/**
 * The room's floating-screen layer (飘屏: banners of big gifts and entries running across the
 * room), over the room from its start until the room is left.
 */
public class FloatingScreenDialogComponent extends BaseMVVMViewHolder<OuFloatingScreenBinding, FloatingScreenViewModel> {

    public FloatingScreenDialogComponent(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ou_floating_screen;
    }

    @Override
    protected void init() {
        // The layer is attached before the listeners are registered, so a leave message can only
        // arrive once it is already in place.
        addToParent();
        // One listener object serves all three keys, so whichever message arrives first removes
        // the layer. onTagMsg is empty, so tagged messages do nothing.
        MsgListener.SimpleMsgListener leave = new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                removeFromParent();
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        };
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_ExitRoom, leave);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_CloseLive, leave);
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_Small, leave);
    }
}
