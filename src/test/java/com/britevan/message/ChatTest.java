package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.Backend;
import com.britevan.Screens;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.util.view.TabButtonGroup;
import com.dranotra.ou.R;
import com.dranotra.ou.activity.LauncherActivity;
import com.dranotra.ou.activity.MainActivity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The messages tab's conversations and the private chat, on the RongIM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // a new process: no subscribers (the earlier tests' screens) and no sticky events left
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The peer's client: connects as from, sends text to to, and to's client connects again. */
    private static void peerSends(String from, String to, String text) {
        connect(from);
        // Any send error becomes an AssertionError, and success needs no action.
        RongIMClient.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)),
                null, null, new IRongCallback.ISendMessageCallback() {
                    public void onAttached(Message message) {
                    }

                    public void onSuccess(Message message) {
                    }

                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        throw new AssertionError(errorCode);
                    }
                });
        connect(to);
    }

    private static void connect(String uid) {
        RongIMClient.connect(uid, new RongIMClient.ConnectCallback() {
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            public void onSuccess(String userId) {
            }

            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
    }

    /** The texts shown under view, with its lists laid out. */
    static List<String> texts(View view) {
        // One measure and layout pass over the whole window at 1080x1920 lets RecyclerViews lay
        // out their rows. Without it, a list can report no children.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Visibility is checked at each step of the descent, so an INVISIBLE or GONE parent drops
        // its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static Conversation conversation(String targetId) {
        // The search is linear, and the method returns null when no conversation has that target.
        for (Conversation conversation : RongIMClient.getInstance().getConversations()) {
            if (conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        return null;
    }

    private static ChatRoomActivity openChat(String toUid, String name) {
        ARouter.getInstance().build("/KlcMessage/ChatRoomActivity").withString("TO_UID", toUid)
                .withString("Name", name).withBoolean("isSingle", true).navigation();
        return Screens.follow();
    }

    @Test
    public void theMessagesTabListsAMessageThatArrivesAndOpeningItClearsItsCount() {
        Backend.signIn(1002L);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity main = Screens.follow();
        ((TabButtonGroup) main.findViewById(R.id.tab_group)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After this call the client is connected as 1002, the side that should see the
        // conversation.
        peerSends("1001", "1002", "晚上一起派对吗");
        View list = main.findViewById(R.id.flConversation);
        Backend.await(() -> texts(list).contains("小鹿"));
        List<String> row = texts(list);
        // In depth-first order, the text right after the sender's name in the row is expected to
        // be the message preview.
        assertEquals("晚上一起派对吗", row.get(row.indexOf("小鹿") + 1));
        int unread = conversation("1001").getUnreadMessageCount();
        assertTrue(row.contains(String.valueOf(unread)));
        // the main badge: the private messages, with 1002's 2 unread notices and 1 unread news item
        TextView badge = main.findViewById(R.id.allCountTv);
        // With one unread private message, for example, the badge must read "4" (1 + 3).
        assertEquals(String.valueOf(unread + 3), badge.getText().toString());

        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        ChatRoomActivity chat = Screens.follow();
        assertTrue(texts(chat.findViewById(R.id.rvMessages)).contains("晚上一起派对吗"));
        // Opening the chat must clear the conversation's unread count.
        assertEquals(0, conversation("1001").getUnreadMessageCount());
        assertFalse(texts(list).contains(String.valueOf(unread)));
        // Only the three notice and news items remain in the badge.
        assertEquals("3", badge.getText().toString());

        // a notice read since: back on the main screen, the badge counts one less
        server.state.list("notices").getJSONObject(0).put("read", true);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Backend.await(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void aMessageSentReachesThePeersConversation() {
        Backend.signIn(1002L);
        connect("1002");
        ChatRoomActivity chat = openChat("1001", "小鹿");
        EditText input = chat.findViewById(R.id.etContent);
        input.setText("明天见");
        chat.findViewById(R.id.btnSend).performClick();
        Backend.await(() -> texts(chat.findViewById(R.id.rvMessages)).contains("明天见"));
        // After a send, the input box is cleared.
        assertEquals("", input.getText().toString());

        // Reconnecting as 1001 shows the receiving side's view of the conversation.
        connect("1001");
        Conversation peers = conversation("1002");
        assertEquals("明天见", ((TextMessage) peers.getLatestMessage()).getContent());
        assertTrue(peers.getUnreadMessageCount() > 0);
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        Backend.signIn(1002L);
        connect("1002");
        ChatRoomActivity chat = openChat("1001", "小鹿");
        int before = texts(chat.findViewById(R.id.rvMessages)).size();
        ((EditText) chat.findViewById(R.id.etContent)).setText("   ");
        chat.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The number of texts must not change, so no message row was added.
        assertEquals(before, texts(chat.findViewById(R.id.rvMessages)).size());
    }

    @Test
    public void aTextTheContentCheckRefusesIsNotSent() {
        Backend.signIn(1002L);
        connect("1002");
        ChatRoomActivity chat = openChat("1001", "小鹿");
        ((EditText) chat.findViewById(R.id.etContent)).setText("加微信聊吧");
        chat.findViewById(R.id.btnSend).performClick();
        // The content check answers asynchronously, so the test waits for its refusal toast.
        Backend.await(() -> "消息含有违规内容，请修改后再发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(chat.findViewById(R.id.rvMessages)).contains("加微信聊吧"));
    }

    @Test
    public void noMessageGoesToAUserBlockedForTextChat() {
        Backend.signIn(1002L);
        connect("1002");
        ChatRoomActivity chat = openChat("1003", "封禁用户");
        // Typing waits until the screen has loaded its private blockInfo from the backend, so the
        // send runs with the block already known.
        Backend.await(() -> ReflectionHelpers.getField(chat, "blockInfo") != null);
        ((EditText) chat.findViewById(R.id.etContent)).setText("在吗");
        chat.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你已将对方拉黑，无法发送消息", ShadowToast.getTextOfLatestToast());
        // A refused send must not create any conversation with 1003.
        assertEquals(null, conversation("1003"));
    }
}
