/*
 * Drives the doodle game inside an audience voice room under Robolectric. The test builds the
 * doodle component itself and sends the doodle message over the LiveBundle bus. It then accepts
 * the challenge dialog, draws one stroke on the board's canvas, runs undo and redo, and submits
 * the drawing. The stroke stacks are static fields of DoodleView, so setUp empties them before
 * each test, and the hand-in is checked against the file map of the backend server started for the
 * test.
 */
package com.britevan.voicelive;

import static com.britevan.center.MineTest.tap;
import static com.britevan.voicelive.GiftTest.dialog;
import static com.britevan.voicelive.GiftTest.text;
import static com.britevan.voicelive.VoiceLiveRoomTest.enterRadio;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.britevan.Backend;
import com.britevan.doodle.DoodleView;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.ApiGiftSender;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.britevan.voicelive.componentvoicelive.DoodleComponent;
import com.britevan.voicelive.dialog.DoodleContentDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The doodle game. No room part makes its component and nothing sends its message, so the
 * room never shows it; made here as a room would, it draws and hands in a drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class DoodleTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = VoiceLiveRoomTest.freshStart();
        // Both stacks are static, so strokes left by an earlier test would otherwise shift the
        // counts asserted below.
        DoodleView.mItemStack.clear();
        DoodleView.mRedoItemStack.clear();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same moment, and the final 0 is the meta state, so no
        // modifier keys are held.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aChallengeAcceptedIsDrawnAndHandedIn() {
        VoiceLiveAudienceActivity room = enterRadio(1002L);
        new DoodleComponent(room, (ViewGroup) room.findViewById(android.R.id.content));
        ApiGiftSender challenge = new ApiGiftSender();
        challenge.userName = "小鹿";
        challenge.gameName = "苹果";
        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_DOODLE, challenge);
        View ready = dialog(room, "TAG");
        assertEquals("[小鹿]向你发起一个挑战", text(ready, R.id.tv_title));
        assertEquals("本轮题目：苹果", text(ready, R.id.tv_content));
        tap(ready.findViewById(R.id.tv_confirm));

        // Accepting replaces the dialog under the same tag, so the wait is for the fragment's type
        // rather than for any fragment at all.
        Backend.await(() -> room.getSupportFragmentManager().findFragmentByTag("TAG") instanceof DoodleContentDialog);
        View board = dialog(room, "TAG");
        View canvas = ((FrameLayout) board.findViewById(R.id.v_root)).getChildAt(0);
        // Waits for layout so that the touch coordinates, 10,10 to 60,80, land on a canvas that
        // has a size.
        Backend.await(() -> canvas.getWidth() > 0);
        // One down, move, up sequence makes one stroke, so the stack goes from 0 to 1; undo
        // empties it and redo restores the single item.
        touch(canvas, MotionEvent.ACTION_DOWN, 10, 10);
        touch(canvas, MotionEvent.ACTION_MOVE, 60, 80);
        touch(canvas, MotionEvent.ACTION_UP, 60, 80);
        assertEquals(1, DoodleView.mItemStack.size());
        tap(board.findViewById(R.id.btn_undo));
        assertEquals(0, DoodleView.mItemStack.size());
        tap(board.findViewById(R.id.btn_redo));
        assertEquals(1, DoodleView.mItemStack.size());

        // The file count is read before confirming so the wait can require exactly one new upload;
        // the emptied stack shows the board was reset after handing in.
        int files = server.state.data.getJSONObject("files").size();
        tap(board.findViewById(R.id.tv_confirm));
        Backend.await(() -> server.state.data.getJSONObject("files").size() == files + 1 && DoodleView.mItemStack.isEmpty());
        assertEquals(View.GONE, room.findViewById(R.id.dragImageView).getVisibility());
    }
}
