package com.britevan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.britevan.util.utils.CheckDoubleClick;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

/** Follows the app from screen to screen under the host, and prints each screen it reaches. */
public final class Screens {

    private Screens() {
    }

    /** Waits for the next activity the app starts, creates it as the system would, and prints it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() {
        Intent[] next = new Intent[1];
        long end = System.currentTimeMillis() + 5000;
        while (next[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the app started no activity", next[0]);
        try {
            Class<T> type = (Class<T>) Class.forName(next[0].getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, next[0]).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Prints the activity, its shown fragments and the texts on screen. */
    public static void print(Activity activity) {
        StringBuilder line = new StringBuilder("screen: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    line.append(" / ").append(fragment.getClass().getSimpleName());
                }
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(line.append("\n  texts: ").append(texts));
    }

    /** The texts shown in the view and its children. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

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

    /**
     * A finger's tap on the middle of the view, through its window as the system hands it on, a while
     * after the last tap (CheckDoubleClick drops a second one within 500 ms). Fails where the view is
     * 0 px, its middle lies off the screen, or the touch reaches another view.
     */
    public static void touch(View view) {
        ReflectionHelpers.setStaticField(CheckDoubleClick.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View window = view.getRootView();
        Rect at = place(view);
        Rect frame = place(window);
        Rect screen = new Rect(frame);
        screen.intersect(0, 0, window.getResources().getDisplayMetrics().widthPixels,
                window.getResources().getDisplayMetrics().heightPixels);
        assertTrue(name + " at " + at + " is off the screen", screen.contains(at.centerX(), at.centerY()));
        float x = at.centerX() - frame.left;
        float y = at.centerY() - frame.top;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // a list shows the press after the tap timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        boolean reached = view.isPressed();
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not reached by a touch", reached);
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
