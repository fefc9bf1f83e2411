package com.britevan.livecommon.component;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.base.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;

/**
 * Base of the room screens: initParams() sets the room's state, the screen shows getLayout(), and
 * initComponent() hands each of its frames the component classes of a ComponentConfig array
 * (setComponent). The arrays also list the room's settings dialogs; those are shown by the
 * components that open them, so setComponent makes only the view components.
 */
public abstract class LiveBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams();
        setContentView(getLayout());
        initComponent();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    protected abstract void initParams();

    protected abstract int getLayout();

    protected abstract void initComponent();

    /** Makes each view component of the array through its (Context, ViewGroup) constructor, for the frame given. */
    protected void setComponent(Class[] components, FrameLayout parent) {
        for (Class component : components) {
            if (!BaseViewHolder.class.isAssignableFrom(component)) {
                continue;
            }
            try {
                component.getConstructor(Context.class, ViewGroup.class).newInstance(this, parent);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
