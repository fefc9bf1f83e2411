/*
 * Tests room music in two places. In an audience room, the old music panel lists songs from the
 * device's media store and keeps a local list in MusicNewDbManager. In the anchor's own room, a
 * chosen song plays through the Zego media player. setUp writes a small song file, registers the
 * Media provider under the media authority so that queries return that one song, and clears the
 * database manager's singleton.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.voicelive.GiftTest.dialog;
import static com.britevan.voicelive.VoiceLiveRoomTest.enterRadio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.center.MineTest;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.livecommon.R;
import com.britevan.livecommon.component.CyvoLiaMusicComponent;
import com.britevan.livecommon.music.db.MusicNewDbManager;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.VoiceLiveAnchorCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

import backend.BackendServer;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/** Room music: the new player and the old music panel with its local library. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    /** The device's media store, holding one song file. */
    public static class Media extends ContentProvider {
        /**
         * Static because setUp creates the file and the provider instance separately, while query
         * must return the path of that file.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Builds a one-row cursor with exactly the requested columns. Each of the five known
            // columns gets the fixed value at its position in the name list, and any other column
            // gets an empty string; for a projection of _id and duration, the row is 7 and 240000.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = Arrays.asList("_id", "title", "artist", "_data", "duration").contains(projection[i])
                        ? new Object[]{"7", "大海", "张雨生", song.getPath(), "240000"}[Arrays.asList("_id", "title", "artist", "_data", "duration").indexOf(projection[i])]
                        : "";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Override
        public Uri insert(@NonNull Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VoiceLiveRoomTest.freshStart();
        // the app's database of this test's application
        ReflectionHelpers.setStaticField(MusicNewDbManager.class, "sInstace", null);
        Media.song = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sea.mp3");
        // Three bytes are enough for a file to exist at the path the provider reports.
        java.nio.file.Files.write(Media.song.toPath(), new byte[]{1, 2, 3});
        // Registers the provider under the media authority, so the app's media-store queries reach
        // Media.query.
        ShadowContentResolver.registerProviderInternal("media", new Media());
    }

    @Test
    public void aSongIsAddedToTheOldPanelsLibraryListedAndDeleted() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        // the old music panel is a part of the room only with R.bool.useMusicOld: made here as the room would
        new CyvoLiaMusicComponent(room, (ViewGroup) room.findViewById(android.R.id.content));
        // Sending LM_Music with no payload over the bus opens the music list dialog of the
        // component just built.
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_Music, null);
        View list = dialog(room, "LiveMusicListDialogFragment");
        tap(list.findViewById(R.id.tvOther));
        DialogFragment listFragment = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveMusicListDialogFragment");
        // The add dialog is a child of the list fragment, so it is looked up in that fragment's
        // child manager and not in the activity's.
        Backend.await(() -> listFragment.getChildFragmentManager().findFragmentByTag("AddMusicDialog") != null);
        View add = ((DialogFragment) listFragment.getChildFragmentManager().findFragmentByTag("AddMusicDialog")).getDialog().getWindow().getDecorView();
        RecyclerView songs = add.findViewById(R.id.rvManager);
        Backend.await(() -> songs.getChildCount() == 1);
        assertTrue(Screens.texts(songs).contains("大海"));
        tap(songs.getChildAt(0).findViewById(R.id.clAddToList));
        // Tapping add writes one row to the database, holding the media title as name and the
        // provider's file path as path.
        assertEquals("大海", MusicNewDbManager.getInstace().queryList().get(0).name);
        assertEquals(Media.song.getPath(), MusicNewDbManager.getInstace().queryList().get(0).path);

        RecyclerView mine = list.findViewById(R.id.rvManager);
        Backend.await(() -> mine.getChildCount() == 1);
        assertTrue(Screens.texts(mine).contains("张雨生"));
        // Deleting removes the row from the database and the item from the list's adapter.
        tap(mine.getChildAt(0).findViewById(R.id.ivDeletePlayTop));
        assertEquals(0, MusicNewDbManager.getInstace().queryList().size());
        assertEquals(0, mine.getAdapter().getItemCount());
    }

    /** The anchor opens his voice live room from the anchor centre. */
    static VoiceLiveAnchorActivity openRadio() {
        // Starts as user 1001 on the mine page and follows each launched activity; the nickname
        // wait makes sure the centre has loaded before the room is started.
        MainActivity main = MineTest.openMine(1001L);
        tap(main.findViewById(com.britevan.center.R.id.clAnchorCenter));
        VoiceLiveAnchorCenterActivity center = Screens.follow();
        Backend.await(() -> MineTest.text(center, com.dranotra.ou.R.id.tvAnchorNickName).equals("小鹿"));
        tap(center.findViewById(com.dranotra.ou.R.id.btnStartVoiceLive));
        VoiceLiveAnchorActivity room = Screens.follow();
        ((EditText) room.findViewById(com.britevan.voicelive.R.id.Voice_Title)).setText("小鹿夜话");
        tap(room.findViewById(com.britevan.voicelive.R.id.Voice_LiveStart));
        // The start button leaves the layout once the room has begun, so a null lookup marks the
        // start; the room is returned only after VoiceLiveRoomTest.countDown has run.
        Backend.await(() -> room.findViewById(com.britevan.voicelive.R.id.Voice_LiveStart) == null);
        VoiceLiveRoomTest.countDown();
        return room;
    }

    @Test
    public void theAnchorPlaysASongOfTheDeviceInTheRoomAndSetsItsVolume() {
        // Gives room 2002 a cover path before the anchor opens it.
        server.state.room(2002).put("thumb", "/cloud/file/cover.jpg");
        VoiceLiveAnchorActivity room = openRadio();
        // music is for a speaker: the anchor opens his mic first
        tap(room.findViewById(com.britevan.voicelive.R.id.voice_live_speak));
        tap(room.findViewById(com.britevan.voicelive.R.id.btn_more));
        View more = GiftTest.dialog(room, "VoiceLiveMoreDialogFragment");
        RecyclerView items = more.findViewById(com.britevan.voicelive.R.id.live_more);
        Backend.await(() -> Screens.texts(items).contains("音乐"));
        // Scans the items for the one whose texts include the music label, so the test does not
        // depend on that item's position in the list.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (Screens.texts(items.getChildAt(i)).contains("音乐")) {
                tap(items.getChildAt(i).findViewById(com.britevan.voicelive.R.id.More_lin_id));
            }
        }
        View panel = GiftTest.dialog(room, "LiveMusicDialogFragment1");
        RecyclerView songs = panel.findViewById(com.britevan.commonview.R.id.rvMusic);
        Backend.await(() -> songs.getChildCount() == 1);
        tap(songs.getChildAt(0));
        // The engine's first media player must hold the device song's path, be playing and have
        // aux enabled, and the panel must name the song.
        ZegoMediaPlayer player = ZegoExpressEngine.getEngine().getMediaPlayers().get(0);
        assertEquals(Media.song.getPath(), player.getResource());
        assertEquals(ZegoMediaPlayerState.PLAYING, player.getCurrentState());
        assertTrue(player.isAuxEnabled());
        assertEquals("大海", GiftTest.text(panel, com.britevan.commonview.R.id.tvMusicPlaying));

        // The same button pauses playback, switching the player to PAUSING and the button's label
        // to its play text.
        tap(panel.findViewById(com.britevan.commonview.R.id.btnMusicPlay));
        assertEquals(ZegoMediaPlayerState.PAUSING, player.getCurrentState());
        assertEquals("播放", GiftTest.text(panel, com.britevan.commonview.R.id.btnMusicPlay));

        tap(panel.findViewById(com.britevan.commonview.R.id.btnMusicVoice));
        // The volume view is looked up under the same tag as the music panel; setting its seek bar
        // to 30 sets the player's volume to 30.
        View voice = GiftTest.dialog(room, "LiveMusicDialogFragment1");
        ((SeekBar) voice.findViewById(com.britevan.commonview.R.id.sbMusicVoice)).setProgress(30);
        assertEquals(30, player.getVolume());
    }
}
