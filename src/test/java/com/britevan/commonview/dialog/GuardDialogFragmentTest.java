/*
 * From the Mine screen of user 1002, taps the SVIP entry and checks that the SVIP offer dialog
 * shows and that its cancel button removes it. It then opens the guard dialog twice. For anchor
 * 1001 the dialog must list one guard and hide the empty view; for 1002 it must show the empty
 * view and hide the list container. MineEntries opens the fragment and performs the taps, while
 * showGuards builds each guard dialog from arguments and shows it.
 */
package com.britevan.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.center.MineEntries;
import com.britevan.center.fragment.MineFragment;
import com.britevan.commonview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine -> SVIP offers SVIP; the guard dialog lists who guards an anchor. */
@RunWith(RobolectricTestRunner.class)
public class GuardDialogFragmentTest {

    /**
     * Passes type 0, the anchor id and the anchor name as arguments, then shows the fragment on
     * the activity's support fragment manager. It idles the main looper so that the pending show
     * has run before getDialog is read.
     */
    private static Dialog showGuards(MineFragment mine, long anchorId, String anchorName) {
        GuardDialogFragment guards = new GuardDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        args.putLong("anchorId", anchorId);
        args.putString("anchorName", anchorName);
        guards.setArguments(args);
        guards.showDialog(mine.requireActivity().getSupportFragmentManager(), "GuardDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        return guards.getDialog();
    }

    @Test
    public void svipIsOfferedAndTheGuardDialogListsTheAnchorsGuards() throws Exception {
        MineFragment mine = MineEntries.open(1002L);
        MineEntries.entry(mine, com.britevan.center.R.mipmap.icon_me_svip);
        // The offer is looked up by tag on the Mine fragment's child fragment manager, where the
        // SVIP entry is expected to show it.
        OpenSVipDialogFragment svip = (OpenSVipDialogFragment) mine.getChildFragmentManager().findFragmentByTag("OpenSVipDialogFragment");
        assertTrue(svip.getDialog().isShowing());
        MineEntries.tap(svip.getDialog().findViewById(R.id.tvOpenSVipCancel));
        // A null lookup by tag means the cancel tap removed the fragment itself, not merely hid
        // its dialog.
        assertNull(mine.getChildFragmentManager().findFragmentByTag("OpenSVipDialogFragment"));

        Dialog guarded = showGuards(mine, 1001L, "小鹿");
        RecyclerView list = guarded.findViewById(R.id.guardlist_re);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("小鹿", ((TextView) guarded.findViewById(R.id.AnchorName)).getText().toString());
        assertEquals(View.GONE, guarded.findViewById(R.id.guardlist_null).getVisibility());
        guarded.dismiss();

        Dialog unguarded = showGuards(mine, 1002L, "阿泽");
        // For an anchor with no guards, the test waits for the empty view to become visible rather
        // than for a row count.
        Backend.await(() -> unguarded.findViewById(R.id.guardlist_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, unguarded.findViewById(R.id.guardlist_lin).getVisibility());
    }
}
