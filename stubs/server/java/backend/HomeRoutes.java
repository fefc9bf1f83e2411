package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home tabs: channels, room lists, banners, the contribution board, the user search, and
 * the way into a room.
 */
class HomeRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        // type 0: the home page's channels (all); 1: the voice live channels; 3: the party room types
        server.route("/voice/api/home/getLiveChannelNew", req -> {
            int type = req.getInt("type");
            JSONArray channels = new JSONArray();
            for (Object channel : state.list("channels")) {
                if (type == 0 || ((JSONObject) channel).getIntValue("type") == type) {
                    channels.add(channel);
                }
            }
            return channels;
        });
        // the rooms of one channel (tagId 0: of all), the most popular first; the app reads the
        // first pageIndex pages in one list
        server.route("/voice/api/home/getHomeVoiceTypeList", req -> {
            List<JSONObject> rooms = rooms(state, req.getInt("voiceType"), req.getLong("tagId"));
            return new JSONArray(new ArrayList<>(rooms.subList(0,
                    Math.min(rooms.size(), Math.max(1, req.getInt("pageIndex")) * req.getInt("pageSize")))));
        });
        server.route("/voice/api/login/querryHome", req -> {
            JSONObject home = new JSONObject();
            home.put("party", section(rooms(state, 1, 0)));
            home.put("live", section(rooms(state, 2, 0)));
            return home;
        });
        server.route("/voice/api/login/querryBannerList", req -> {
            JSONArray banners = new JSONArray();
            for (Object banner : state.list("banners")) {
                if (((JSONObject) banner).getString("type").equals(req.get("type"))) {
                    banners.add(banner);
                }
            }
            return banners;
        });
        // what the app reads before joining: the owner and whether the room asks for a password
        server.route("/voice/api/voice/getApiJoinRoom", req -> join(state, state.room(req.getLong("roomId")), req.uid));
        // a password room (type 1) lets in only who gives its password
        server.route("/voice/api/voice/joinRoom", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            if (room.getIntValue("type") == 1 && !room.getString("password").equals(req.get("typeVal"))) {
                throw new BackendServer.Refused("3003", "房间密码错误");
            }
            if (room.getJSONArray("kicked") != null && room.getJSONArray("kicked").contains(req.uid)) {
                throw new BackendServer.Refused("3007", "你已被踢出房间");
            }
            if (!room.containsKey("audience")) {
                room.put("audience", new JSONArray());
            }
            if (!room.getJSONArray("audience").contains(req.uid)) {
                room.getJSONArray("audience").add(req.uid);
            }
            return join(state, room, req.uid);
        });
    }

    /** The open rooms of a kind (voiceType 1 party, 2 voice live) in a channel (0: any), most popular first. */
    private static List<JSONObject> rooms(State state, int voiceType, long channelId) {
        List<JSONObject> rooms = new ArrayList<>();
        for (Object item : state.list("rooms")) {
            JSONObject room = (JSONObject) item;
            if (room.getIntValue("voiceType") == voiceType && (channelId == 0 || room.getLongValue("channelId") == channelId)) {
                rooms.add(card(state, room));
            }
        }
        rooms.sort(Comparator.comparingInt((JSONObject room) -> room.getIntValue("hostVotes")).reversed());
        return rooms;
    }

    private static JSONObject section(List<JSONObject> rooms) {
        JSONObject section = new JSONObject();
        section.put("resultList", rooms);
        return section;
    }

    /** A room as the lists show it (AppRoomInfo), without its password. */
    private static JSONObject card(State state, JSONObject room) {
        JSONObject card = (JSONObject) room.clone();
        card.remove("password");
        card.remove("audience");
        card.put("userNickname", state.user(room.getLongValue("uid")).getString("username"));
        for (Object channel : state.list("channels")) {
            if (((JSONObject) channel).getLongValue("id") == room.getLongValue("channelId")) {
                card.put("channelName", ((JSONObject) channel).getString("title"));
            }
        }
        return card;
    }

    /** A room as joining reads it (ApiJoinRoom), for the user uid: role 3 its owner, 2 a manager, 1 anyone else. */
    static JSONObject join(State state, JSONObject room, long uid) {
        JSONObject owner = state.user(room.getLongValue("uid"));
        JSONObject join = new JSONObject();
        join.put("roomId", room.getLongValue("roomId"));
        join.put("anchorId", owner.getLongValue("userId"));
        join.put("anchorName", owner.getString("username"));
        join.put("avatar", owner.getString("avatar"));
        join.put("title", room.getString("title"));
        join.put("voiceType", room.getIntValue("voiceType"));
        join.put("type", room.getIntValue("type"));
        JSONArray audience = room.getJSONArray("audience");
        join.put("watchNumber", audience == null ? 0 : audience.size());
        JSONArray managers = room.getJSONArray("managers");
        join.put("role", owner.getLongValue("userId") == uid ? 3 : managers != null && managers.contains(uid) ? 2 : 1);
        join.put("notice", room.getString("notice"));
        join.put("noticeMsg", state.data.getString("noticeMsg"));
        join.put("liveThumb", room.getString("thumb"));
        join.put("voicethumb", room.getString("bg"));
        join.put("channelId", room.getLongValue("channelId"));
        join.put("liveStatus", room.getIntValue("liveStatus"));
        join.put("isFollow", VoiceLiveRoutes.follows(state, uid, owner.getLongValue("userId")) ? 1 : 0);
        // a party room that seed.json gives no seats gets nine empty ones, as the seeded rooms have
        if (room.getIntValue("voiceType") == 1 && !room.containsKey("seats")) {
            JSONArray seats = new JSONArray();
            for (int no = 1; no <= 9; no++) {
                seats.add(new JSONObject().fluentPut("no", no).fluentPut("roomId", room.getLongValue("roomId")).fluentPut("retireState", 1)
                        .fluentPut("assistanName", no == 8 ? "老板位" : no == 9 ? "主持位" : no + "号麦"));
            }
            room.put("seats", seats);
        }
        join.put("assistanList", room.getJSONArray("seats"));
        join.putAll(GiftRoutes.standing(state, room));
        join.put("loveValueSwitch", room.getIntValue("loveValueSwitch"));
        join.put("userRecom", room.getIntValue("userRecom"));
        if (room.containsKey("vipSeat")) {
            join.put("seatsUserId", room.getLongValue("vipSeat"));
            join.put("seatsUsername", state.user(room.getLongValue("vipSeat")).getString("username"));
        }
        // the tokens of the media service's channel and its signalling, for this user in this room
        join.put("agoraToken", "rtc-" + room.getLongValue("roomId") + "-" + uid);
        join.put("agoraRtmToken", "rtm-" + uid);
        return join;
    }
}
