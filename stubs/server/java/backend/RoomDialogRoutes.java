package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The room's dialogs: the notice, the background, the user card's follow-up (kick, mute, managers),
 * the online users and the VIP seat, and the manager / kick / mute lists. A room keeps its
 * managers, kicked and muted users as lists of user ids ("managers", "kicked", "muted").
 */
class RoomDialogRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        // the notice of the anchor's room of a kind (voiceType 1 party, 2 voice live); an anchor
        // without such a room keeps it ("notice" and the kind) for the room he opens
        server.route("/api/anchor/getLiveNotice", req -> {
            JSONObject room = find(state, req.getLong("anchorId"), req.getInt("voiceType"));
            String notice = room == null ? state.user(req.getLong("anchorId")).getString("notice" + req.getInt("voiceType"))
                    : room.getString("notice");
            JSONObject none = new JSONObject();
            none.put("no_use", notice == null ? "" : notice);
            return none;
        });
        server.route("/api/anchor/updateLiveNotice", req -> {
            if (req.getLong("anchorId") != req.uid) {
                throw new BackendServer.Refused("3002", "只有主播可以修改公告");
            }
            JSONObject room = find(state, req.uid, req.getInt("voiceType"));
            if (room == null) {
                state.user(req.uid).put("notice" + req.getInt("voiceType"), req.get("content"));
            } else {
                room.put("notice", req.get("content"));
            }
            return new JSONObject();
        });
        // the backgrounds a voice live room can have, and the one the anchor picks
        server.route("/api/voice/voiceThumbList", req -> state.list("voiceThumbs"));
        server.route("/api/voice/updateLiveBackground", req -> {
            JSONObject room = owned(state, req.getLong("roomId"), req.uid);
            for (Object item : state.list("voiceThumbs")) {
                JSONObject thumb = (JSONObject) item;
                if (thumb.getLongValue("id") == req.getLong("voiceBgId")) {
                    room.put("voiceBgId", thumb.getLongValue("id"));
                    room.put("bg", thumb.getString("thumb"));
                    return new JSONObject();
                }
            }
            throw new BackendServer.Refused("3008", "背景不存在");
        });
        // who is in the room
        server.route("/voice/api/liveUser/getLiveUser", req -> users(state, ids(state.room(req.getLong("roomId")), "audience")));
        // the owner puts a user on the room's VIP seat, and everyone in the room sees him there
        server.route("/voice/api/voice/anchorSetUserVipSeats", req -> {
            JSONObject room = owned(state, req.getLong("roomId"), req.uid);
            JSONObject user = state.user(req.getLong("toUserId"));
            room.put("vipSeat", user.getLongValue("userId"));
            JSONObject seat = new JSONObject();
            seat.put("id", user.getLongValue("userId"));
            seat.put("userName", user.getString("username"));
            seat.put("avatar", user.getString("avatar"));
            VoiceLiveRoutes.publish(room, req.uid, "LM_SetVipSeat", seat);
            return done(req, "设置成功");
        });
        // the owner or a manager puts a user out of the room; he may not come back until he is let in
        server.route("/voice/api/live/addKick", req -> {
            JSONObject room = managed(state, req.getLong("roomId"), req.uid);
            long touid = target(state, room, req);
            ids(room, "audience").remove(touid);
            add(ids(room, "kicked"), touid);
            return done(req, "已踢出房间");
        });
        server.route("/voice/api/live/getKickList", req -> users(state, ids(state.room(req.getLong("roomId")), "kicked")));
        server.route("/voice/api/live/delKick", req -> {
            ids(managed(state, req.getLong("roomId"), req.uid), "kicked").remove(req.getLong("toUserId"));
            return done(req, "已移出踢人列表");
        });
        // the owner or a manager mutes a user in the room's chat, or lifts it
        server.route("/voice/api/live/shutup", req -> {
            JSONObject room = managed(state, req.getLong("roomId"), req.uid);
            long touid = target(state, room, req);
            JSONArray muted = ids(room, "muted");
            if (muted.remove(touid)) {
                return done(req, "已解除禁言");
            }
            muted.add(touid);
            return done(req, "禁言成功");
        });
        server.route("/voice/api/live/shutupList", req -> users(state, ids(state.room(req.getLong("roomId")), "muted")));
        // the room's managers: PartyRoomRoutes
    }

    /**
     * What a profile viewed in a room adds (ApiUserInfo): how the viewer and the user stand to the
     * room (1 its owner, 2 a manager, 3 anyone else), whether the user is muted in it, the room the
     * user is in and his own room.
     */
    static void inRoom(State state, JSONObject info, long anchorId, int roomType, long viewer, long uid) {
        JSONObject room = find(state, anchorId, roomType == 3 ? 2 : 1);
        if (room == null) {
            return;
        }
        info.put("roomId", room.getLongValue("roomId"));
        info.put("relation", relation(room, viewer));
        info.put("toRelation", relation(room, uid));
        info.put("isShutUp", ids(room, "muted").contains(uid) ? 1 : 0);
        for (Object item : state.list("rooms")) {
            JSONObject other = (JSONObject) item;
            if (other.getJSONArray("audience") != null && other.getJSONArray("audience").contains(uid)) {
                info.put("localRoom", voice(other));
            }
            if (other.getLongValue("uid") == uid && other.getIntValue("voiceType") == room.getIntValue("voiceType")) {
                info.put("usersVoice", voice(other));
            }
        }
    }

    private static int relation(JSONObject room, long uid) {
        return room.getLongValue("uid") == uid ? 1 : ids(room, "managers").contains(uid) ? 2 : 3;
    }

    /** A room as a profile names it (AppUsersVoice). */
    private static JSONObject voice(JSONObject room) {
        JSONObject voice = new JSONObject();
        voice.put("id", room.getLongValue("roomId"));
        voice.put("title", room.getString("title"));
        voice.put("sourceType", room.getIntValue("sourceType"));
        return voice;
    }

    /** The anchor's room of a kind, or null. */
    private static JSONObject find(State state, long anchorId, int voiceType) {
        for (Object item : state.list("rooms")) {
            JSONObject room = (JSONObject) item;
            if (room.getLongValue("uid") == anchorId && room.getIntValue("voiceType") == voiceType) {
                return room;
            }
        }
        return null;
    }

    /** The room, when uid owns it. */
    private static JSONObject owned(State state, long roomId, long uid) {
        JSONObject room = state.room(roomId);
        if (room.getLongValue("uid") != uid) {
            throw new BackendServer.Refused("3002", "只有房主可以操作");
        }
        return room;
    }

    /** The room, when uid owns or manages it. */
    private static JSONObject managed(State state, long roomId, long uid) {
        JSONObject room = state.room(roomId);
        if (relation(room, uid) == 3) {
            throw new BackendServer.Refused("3002", "没有权限");
        }
        return room;
    }

    /** The user a manager acts on: not the owner, nor a manager unless the owner acts. */
    private static long target(State state, JSONObject room, BackendServer.Req req) {
        long touid = state.user(req.getLong("toUserId")).getLongValue("userId");
        if (relation(room, touid) < relation(room, req.uid) || relation(room, touid) == 1) {
            throw new BackendServer.Refused("3002", "没有权限");
        }
        return touid;
    }

    /** A list of user ids the room keeps, made when first used. */
    private static JSONArray ids(JSONObject room, String key) {
        if (room.getJSONArray(key) == null) {
            room.put(key, new JSONArray());
        }
        return room.getJSONArray(key);
    }

    private static void add(JSONArray ids, long uid) {
        if (!ids.contains(uid)) {
            ids.add(uid);
        }
    }

    /** The users of a list of ids, as the room's lists show them. */
    private static JSONArray users(State state, JSONArray ids) {
        JSONArray users = new JSONArray();
        for (Object id : ids) {
            JSONObject user = state.user(((Number) id).longValue());
            JSONObject row = new JSONObject();
            row.put("uid", user.getLongValue("userId"));
            row.put("username", user.getString("username"));
            row.put("avatar", user.getString("avatar"));
            row.put("sex", user.getIntValue("sex"));
            row.put("signature", user.getString("signature"));
            users.add(row);
        }
        return users;
    }

    /** A success reply whose message the app shows. */
    private static BackendServer.Reply done(BackendServer.Req req, String msg) {
        BackendServer.Reply reply = BackendServer.ok(req, null);
        reply.put("resDesc", msg);
        return reply;
    }
}
