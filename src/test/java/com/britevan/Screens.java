package com.britevan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
