/*
 * Opens the fans' contribution ranking from Mine as user 1001, with the Mine fragment's role
 * forced to the anchor value, and checks its rows against the seeded data. It checks the rows for
 * the default period first, then switches with the btn_pro_all button and checks the rows again.
 */
package com.britevan.points.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineEntries;
import com.britevan.center.fragment.MineFragment;
import com.britevan.points.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Mine -> 贡献榜 (an anchor's entry) -> the fans' contributions by period. */
@RunWith(RobolectricTestRunner.class)
public class FansContributionActivityTest {

    @Test
    public void theContributionListShowsTheSeededRows() throws Exception {
        MineFragment mine = MineEntries.open(1001L);
        // the anchor role the Mine header reads
        ReflectionHelpers.setField(mine, "mRole", 1);
        MineEntries.entry(mine, com.britevan.center.R.mipmap.icon_me_contribution);
        FansContributionActivity ranking = Screens.follow();
        RecyclerView list = ranking.findViewById(R.id.recy_Profit);
        // The adapter count is awaited first because the rows come with the server's reply.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // Texts 6 to 8 are the single row's rank, amount and name; the texts before them belong to
        // the screen's other views.
        assertEquals(Arrays.asList("1", "520", "阿泽"), MineEntries.texts(ranking).subList(6, 9));

        MineEntries.tap(ranking.findViewById(R.id.btn_pro_all));
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // After the switch two rows show, ranked by amount with 1314 ahead of 520, each as rank,
        // amount and name.
        assertEquals(Arrays.asList("1", "1314", "封禁用户", "2", "520", "阿泽"), MineEntries.texts(ranking).subList(6, 12));
    }
}
