package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * The voice live room: the anchor centre, opening a room, entering and leaving it, its public
 * chat and closing the live. The room's messages go out through the room's chat room, as the app
 * reads them: a text message whose extra names the in-room message and whose text is its value.
 */
class VoiceLiveRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        // the anchor, the followers, the jerky and the anchor's voice live room
        server.route("/voice/api/voice/getAnchorCenterInfo", req -> {
            JSONObject user = state.user(req.uid);
            JSONObject info = new JSONObject();
            info.put("userId", req.uid);
            info.put("username", user.getString("username"));
            info.put("avatar", user.getString("avatar"));
            info.put("totalJerky", user.getIntValue("charqui"));
            info.put("totalFans", followers(state, req.uid));
            info.put("sysTime", System.currentTimeMillis());
            JSONObject room = liveRoom(state, req.uid);
            if (room != null) {
                info.put("roomId", room.getLongValue("roomId"));
                info.put("title", room.getString("title"));
                info.put("thumb", room.getString("thumb"));
                info.put("channelId", room.getLongValue("channelId"));
                info.put("channelName", channelName(state, room.getLongValue("channelId")));
            }
            return info;
        });
        // the anchor's takings: type 1 today, 2 the last seven days, 4 to 6 the month two to four
        // months back (the months the 全部 page names), any other all of them
        server.route("/voice/api/voice/getAnchorLiveData", req -> {
            int type = req.getInt("type");
            int days = type == 1 ? 1 : type == 2 ? 7 : Integer.MAX_VALUE;
            YearMonth month = type >= 4 && type <= 6 ? YearMonth.now().minusMonths(type - 2) : null;
            int votes = 0;
            Set<Long> givers = new HashSet<>();
            for (Object item : state.list("voterecords")) {
                JSONObject record = (JSONObject) item;
                if (record.getLongValue("anchorId") == req.uid && record.getIntValue("days") < days && (month == null
                        || month.equals(YearMonth.from(LocalDate.now().minusDays(record.getIntValue("days")))))) {
                    votes += record.getIntValue("votes");
                    givers.add(record.getLongValue("uid"));
                }
            }
            JSONObject room = liveRoom(state, req.uid);
            JSONArray audience = room == null ? null : room.getJSONArray("audience");
            JSONObject data = new JSONObject();
            data.put("sysTime", System.currentTimeMillis());
            data.put("totalJerky", String.valueOf(votes));
            data.put("totalRewardUser", String.valueOf(givers.size()));
            data.put("totalAudience", String.valueOf(audience == null ? 0 : audience.size()));
            data.put("newFans", String.valueOf(type == 1 || type == 2 ? 0 : followers(state, req.uid)));
            return data;
        });
        // the anchor opens his voice live room (made at his first live) with the form's title,
        // cover and channel
        server.route("/voice/api/voice/openLive", req -> {
            if (req.getLong("channelId") == 0) {
                throw new BackendServer.Refused("3004", "请选择频道");
            }
            JSONObject room = liveRoom(state, req.uid);
            if (room == null) {
                room = new JSONObject();
                long roomId = 2000;
                for (Object item : state.list("rooms")) {
                    roomId = Math.max(roomId, ((JSONObject) item).getLongValue("roomId"));
                }
                room.put("roomId", roomId + 1);
                room.put("uid", req.uid);
                room.put("voiceType", 2);
                room.put("type", 0);
                room.put("password", "");
                room.put("sourceType", 4);
                // the notice he saved on the form before (RoomDialogRoutes)
                room.put("notice", state.user(req.uid).getString("notice2"));
                state.list("rooms").add(room);
            }
            room.put("title", req.get("title"));
            room.put("thumb", req.get("thumb"));
            room.put("channelId", req.getLong("channelId"));
            // the room mode and its value (a password, a ticket's price ...)
            room.put("type", req.getInt("type"));
            room.put("typeVal", req.get("typeVal"));
            room.put("liveStatus", 1);
            room.put("openedAt", System.currentTimeMillis());
            room.put("audience", new JSONArray());
            return HomeRoutes.join(state, room, req.uid);
        });
        // the room's chat tells who came in
        server.route("/voice/api/voice/sendJoinRoomMessage", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            publish(room, req.uid, "LM_RoomScreenMsg", chat(room, req.uid, 1, state.user(req.uid).getString("username") + " 进入了房间"));
            GiftRoutes.entry(state, room, req.uid);
            return null;
        });
        // a public chat line (type 1) or a barrage (type 2), to everyone in the room
        server.route("/voice/api/live/sendMsgRoom", req -> {
            String content = req.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.Refused("3005", "消息不能为空");
            }
            JSONObject room = state.room(req.getLong("roomId"));
            JSONArray muted = room.getJSONArray("muted");
            if (muted != null && muted.contains(req.uid)) {
                throw new BackendServer.Refused("3006", "你已被禁言");
            }
            String name = state.user(req.uid).getString("username");
            publish(room, req.uid, "LM_RoomScreenMsg", req.getInt("type") == 2
                    ? chat(room, req.uid, 14, content) : chat(room, req.uid, 2, name + "：" + content));
            return null;
        });
        server.route("/voice/api/liveUser/leaveRoom", req -> {
            JSONArray audience = state.room(req.getLong("roomId")).getJSONArray("audience");
            if (audience != null) {
                audience.remove(req.uid);
            }
            return null;
        });
        // the anchor ends the live: the room closes for everyone in it, and he gets its summary
        server.route("/voice/api/liveUser/closeLive", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            if (room.getLongValue("uid") != req.uid) {
                throw new BackendServer.Refused("3002", "只有主播可以关闭直播");
            }
            JSONObject owner = state.user(req.uid);
            JSONArray audience = room.getJSONArray("audience");
            JSONObject summary = new JSONObject();
            summary.put("roomId", room.getLongValue("roomId"));
            summary.put("anchorId", req.uid);
            summary.put("anchorName", owner.getString("username"));
            summary.put("avatar", owner.getString("avatar"));
            summary.put("duration", room.containsKey("openedAt") ? (System.currentTimeMillis() - room.getLongValue("openedAt")) / 1000 : 0);
            summary.put("nums", audience == null ? 0 : audience.size());
            room.put("liveStatus", 0);
            room.put("audience", new JSONArray());
            publish(room, req.uid, "LM_HttpCloseLive", summary);
            return summary;
        });
        // whether the user follows the anchor
        server.route("/voice/api/home/getIsFans", req -> follows(state, req.uid, req.getLong("anchorId")));
    }

    /** Whether uid follows touid. */
    static boolean follows(State state, long uid, long touid) {
        for (Object item : state.list("follows")) {
            JSONObject follow = (JSONObject) item;
            if (follow.getLongValue("uid") == uid && follow.getLongValue("touid") == touid) {
                return true;
            }
        }
        return false;
    }

    private static int followers(State state, long uid) {
        int count = 0;
        for (Object item : state.list("follows")) {
            count += ((JSONObject) item).getLongValue("touid") == uid ? 1 : 0;
        }
        return count;
    }

    /** The user's voice live room, or null before his first live. */
    static JSONObject liveRoom(State state, long uid) {
        for (Object item : state.list("rooms")) {
            JSONObject room = (JSONObject) item;
            if (room.getLongValue("uid") == uid && room.getIntValue("voiceType") == 2) {
                return room;
            }
        }
        return null;
    }

    private static String channelName(State state, long channelId) {
        for (Object item : state.list("channels")) {
            if (((JSONObject) item).getLongValue("id") == channelId) {
                return ((JSONObject) item).getString("title");
            }
        }
        return null;
    }

    /** A room message (ApiSimpleMsgRoom) from uid. */
    static JSONObject chat(JSONObject room, long uid, int type, String content) {
        JSONObject msg = new JSONObject();
        msg.put("type", type);
        msg.put("roomId", room.getLongValue("roomId"));
        msg.put("uid", uid);
        msg.put("content", content);
        return msg;
    }

    /** Sends an in-room message to everyone in the room's chat room. */
    static void publish(JSONObject room, long from, String key, JSONObject value) {
        TextMessage message = TextMessage.obtain(value.toJSONString());
        message.setExtra(key);
        RongIMClient.publishChatRoomMessage(String.valueOf(from), String.valueOf(room.getLongValue("roomId")), message);
    }

    /** Sends an in-room message whose value is a list. */
    static void publishList(JSONObject room, long from, String key, JSONArray value) {
        TextMessage message = TextMessage.obtain(value.toJSONString());
        message.setExtra(key);
        RongIMClient.publishChatRoomMessage(String.valueOf(from), String.valueOf(room.getLongValue("roomId")), message);
    }
}
