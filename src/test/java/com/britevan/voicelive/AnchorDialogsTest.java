package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.center.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineTest;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.VoiceLiveAnchorCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;
import io.rong.imlib.RongIMClient;

/** The room's bottom bar, the mic queue, stickers and the anchor's dialogs: C5, C16-C18. */
@RunWith(RobolectricTestRunner.class)
public class AnchorDialogsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LiveBundle.getInstance().removeAllListener();
        LiveConstants.isSamll = false;
        RongIMClient.getInstance().getJoinedChatRooms().clear();
        ZegoExpressEngine.destroyEngine(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The anchor 小鹿 opens the form of his voice live room from his anchor centre. */
    private static VoiceLiveAnchorActivity openForm() {
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        Backend.await(() -> text(center, com.dranotra.ou.R.id.tvAnchorNickName).equals("小鹿"));
        tap(center.findViewById(com.dranotra.ou.R.id.btnStartVoiceLive));
        return Screens.follow();
    }

    /** The list of the dialog shown under tag, once it has items. */
    private static RecyclerView dialogList(VoiceLiveAnchorActivity room, String tag) {
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.getDialog().findViewById(com.britevan.livecommon.R.id.rvDialogList);
        Backend.await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theChannelChosenOnTheFormIsStoredWithTheRoom() {
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        server.state.room(2002).remove("channelId");
        VoiceLiveAnchorActivity room = openForm();
        tap(room.findViewById(R.id.tvVoiceRoomChannl));
        RecyclerView channels = dialogList(room, "LiveChannelDialogFragment");
        assertEquals("[聊天, 唱歌]", Screens.texts(channels).toString());
        tap(channels.getChildAt(1));
        assertEquals("唱歌", text(room, R.id.tvVoiceRoomChannl));
        ((EditText) room.findViewById(R.id.Voice_Title)).setText("小鹿唱歌");
        tap(room.findViewById(R.id.Voice_LiveStart));
        Backend.await(() -> room.findViewById(R.id.Voice_LiveStart) == null);
        assertEquals(2, server.state.room(2002).getLongValue("channelId"));
    }
}
