/*
 * A single test signs a fresh account in by phone code from the launcher, then walks the main
 * screen: the home channels, a party room and its seats, the live tab's ranking and a radio room,
 * the message entries and each profile entry. The helpers look up the list that is shown under an
 * id, wait for it to hold a row, and touch its first row; enterRoom then takes the opened room and
 * runs its countdown. Every step acts on the one MainActivity, so each touch depends on the tab or
 * channel the touch before it selected.
 */
package com.dranotra.ou;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.util.view.TabButtonGroup;
import com.britevan.voicelive.VoiceLiveRoomTest;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;
import com.dranotra.ou.activity.OuNewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The ways in from the start, by a finger's touch on a phone of 360 by 740 dp drawn as the device
 * draws: each control touched is shown, on the screen and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /** The shown view with that id (the pages of a tab hold one list each under one id). */
    private static View shown(View view, int id) {
        // The id has to match and the view has to be shown; a page that is not shown but reuses
        // the id is passed over, and the search still goes on into its children.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        // Depth-first in child order, so the first shown match wins; the condition stops the loop
        // at once for a plain View, and null comes back when nothing under the view is both shown
        // and of that id.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void touchRow(Activity screen, int list) {
        View root = screen.getWindow().getDecorView();
        // The lambda looks the list up again on each check, so a page that becomes shown while
        // waiting is still found; it waits until that list has at least one row view.
        Backend.await(() -> shown(root, list) != null && ((RecyclerView) shown(root, list)).getChildCount() > 0);
        // Child 0 is the first row view the list has attached.
        Screens.touch(((RecyclerView) shown(root, list)).getChildAt(0));
    }

    /** The room of the list's first row, entered by a touch, once its entry countdown has run. */
    private static Activity enterRoom(Activity screen, int list) {
        touchRow(screen, list);
        // The room is taken straight after the touch that opens it, before its countdown runs.
        Activity room = Screens.follow();
        VoiceLiveRoomTest.countDown();
        return room;
    }

    @Test
    public void eachWayInFromTheStartIsShownAndTakesATouch() throws Exception {
        // The returned server is kept so the login code it issues can be read from its state.
        BackendServer backend = VoiceLiveRoomTest.freshStart();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        OuNewLoginActivity login = Screens.follow();
        ((TextView) login.findViewById(R.id.etPhone)).setText("13800000002");
        Screens.touch(login.findViewById(R.id.btnGetCode));
        // The code exists only once the request has been handled, so reading it before this wait
        // would give null.
        Backend.await(() -> backend.state.codes.containsKey("13800000002"));
        ((TextView) login.findViewById(R.id.etCode)).setText(backend.state.codes.get("13800000002"));
        Screens.touch(login.findViewById(R.id.cbLoginAgreement));
        Screens.touch(login.findViewById(R.id.btnLogin));
        MainActivity main = Screens.follow();

        ViewGroup channels = main.findViewById(R.id.tab_type);
        // Touching channel 4 and then channel 0 needs all five channels built first.
        Backend.await(() -> channels.getChildCount() == 5);
        Screens.touch(channels.getChildAt(4));
        Screens.touch(channels.getChildAt(0));
        Screens.touch(main.findViewById(R.id.tv_search));
        // The search screen is taken off and not used; the walk goes on from main.
        Screens.follow();
        Activity party = enterRoom(main, R.id.rvHotPartyRoome);
        RecyclerView seats = party.findViewById(com.britevan.voicelive.R.id.main_list);
        // Seat 1 is the second row of the seat list, and the wait passes once any text in the
        // seats contains the expected name.
        Screens.touch(seats.getChildAt(1).findViewById(com.britevan.voicelive.R.id.frame));
        Backend.await(() -> Screens.texts(seats).contains("阿泽"));
        // Main is reached by its reference while the room is open above it.
        Screens.touch(main.findViewById(R.id.btnMoreParty));

        TabButtonGroup tabs = main.findViewById(R.id.tab_group);
        Screens.touch(tabs.getChildAt(1));
        Screens.touch(main.findViewById(R.id.imgRankingLive));
        Screens.follow();
        Activity radio = enterRoom(main, R.id.rvList);
        Screens.touch(radio.findViewById(com.britevan.voicelive.R.id.btn_gift));
        Screens.touch(tabs.getChildAt(3));
        Screens.touch(main.findViewById(R.id.llNotify));
        Screens.follow();
        Screens.touch(main.findViewById(R.id.llOfficial));
        Screens.follow();
        Screens.touch(tabs.getChildAt(4));
        // Each entry opens its own screen, which follow takes before the next entry is touched.
        for (int id : new int[]{R.id.ll_follow, R.id.ll_fans, R.id.ll_browse, R.id.imgEnterMyWallet}) {
            Screens.touch(main.findViewById(id));
            Screens.follow();
        }
        touchRow(main, R.id.recyclerViewTabMeBottom);
        Screens.follow();
    }
}
