package com.britevan.livecommon;

import static com.britevan.center.MineTest.openMine;
import static com.britevan.center.MineTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.britevan.Backend;
import com.britevan.base.listener.MsgListener;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.fragment.UserFansGroupDialogFragment;
import com.dranotra.ou.activity.MainActivity;
import com.evdadex.bean.SendGiftPeopleBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** N1: a user in an anchor's room joins the anchor's fans club, which goes by gifts to the anchor. */
@RunWith(RobolectricTestRunner.class)
public class FansClubTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @After
    public void leaveRoom() {
        LiveConstants.ROOMID = 0;
        LiveConstants.ANCHORID = 0;
        LiveConstants.ANCHORNAME = null;
    }

    @Test
    public void joiningAFansClub() {
        MainActivity main = openMine(1002L);
        // in 小鹿's room, as the room screen sets it
        LiveConstants.ROOMID = 2001;
        LiveConstants.ANCHORID = 1001;
        LiveConstants.ANCHORNAME = "小鹿";
        Object[] gift = new Object[1];
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_SendGift, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object data) {
                gift[0] = data;
            }

            @Override
            public void onTagMsg(String tag, Object data) {
            }
        });

        new UserFansGroupDialogFragment().show(main.getSupportFragmentManager(), "UserFansGroupDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment club = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserFansGroupDialogFragment");
        View join = club.getDialog().findViewById(R.id.btnJoin);
        Backend.await(() -> join.getVisibility() == View.VISIBLE);
        tap(join);
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TipsAddFansGroupDialogFragment");
        tap(tips.getDialog().findViewById(R.id.btnJoin));

        SendGiftPeopleBean anchor = ((List<SendGiftPeopleBean>) gift[0]).get(0);
        assertEquals(1001L, anchor.uid);
        assertEquals(2001L, anchor.roomID);
    }
}
