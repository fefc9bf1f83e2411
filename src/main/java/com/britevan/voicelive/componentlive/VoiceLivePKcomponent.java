/*
 * Shows or hides the one-on-one PK layout purely through EventCenter events: PK_ONE_ON_ONE_SHOW
 * attaches it to the parent, and PK_CLEAR or PK_REMOVE detach it. It keeps no state of its own and
 * never reads an event payload.
 */
package com.britevan.voicelive.componentlive;

import android.content.Context;
import android.view.ViewGroup;

import com.britevan.base.base.BaseComponent;
import com.britevan.frame.config.EventCenter;
import com.britevan.frame.config.EventKeys;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoicePkOnebyoneBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKViewModel;

import com.britevan.frame.config.EventListener;

public class VoiceLivePKcomponent extends BaseComponent<VoicePkOnebyoneBinding, VoiceLivePKViewModel> {
    public VoiceLivePKcomponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Detaches the view; no listener is unregistered here.
     */
    public void clean() {
        removeFromParent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.voice_pk_onebyone;
    }

    /**
     * All three listeners are registered at once here, unlike the team component, which waits for
     * its show event before registering the rest.
     */
    @Override
    protected void init() {
        EventCenter.getInstance().register(EventKeys.PK_CLEAR, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        EventCenter.getInstance().register(EventKeys.PK_REMOVE, new EventListener() {
            @Override
            public void onEvent(Object data) {
                clean();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
        // The payload is ignored; showing needs no data.
        EventCenter.getInstance().register(EventKeys.PK_ONE_ON_ONE_SHOW, new EventListener() {
            @Override
            public void onEvent(Object data) {
                addToParent();
            }

            @Override
            public void onEventFailed(String tag, Object data) {

            }
        });
    }
}
