/*
 * Brings a test to the Mine tab of a started app and acts on it there. open seeds the session and
 * starts the launcher, then picks out the Mine fragment, and tap, entry and texts drive and read
 * the tab. Each tap resets CheckDoubleClick's clock and runs the main looper, so the tap's work is
 * done before the next step.
 */
package com.britevan.center;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.fragment.MineFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.evdadex.bean.SimpleImageUrlTextBean;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** The Mine tab as the app reaches it: started with a stored session of a seeded user. */
public final class MineEntries {

    /**
     * No instances are made; every member is static.
     */
    private MineEntries() {
    }

    public static MineFragment open(long uid) throws Exception {
        Backend.start();
        Backend.signIn(uid);
        // signIn runs before the launcher is built, so the stored session is already there when
        // the launcher starts.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        TabButtonGroup tabs = main.findViewById(com.dranotra.ou.R.id.tab_group);
        // The fifth tab button is taken to be Mine; if it is not, the scan below fails with "no
        // Mine tab".
        tabs.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** A user's tap: CheckDoubleClick drops a second tap within 500 ms, and a test taps faster. */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Mine entry shown with this icon. */
    public static void entry(MineFragment mine, int icon) {
        // Rows are matched through the adapter's mList, read by reflection, rather than by what is
        // drawn; the first entry whose src equals icon wins.
        RecyclerView list = mine.requireView().findViewById(R.id.recyclerViewTabMeBottom);
        List<SimpleImageUrlTextBean> entries = ReflectionHelpers.getField(list.getAdapter(), "mList");
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).src == icon) {
                // Only laid-out rows have a view holder, so the matching entry must be on screen.
                tap(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no entry shown with icon " + icon);
    }

    /** The texts the activity shows. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * A view that is not VISIBLE is skipped together with all its children, and so is a TextView
     * with empty text; the texts come out in depth-first order.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
