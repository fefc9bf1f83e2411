package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * The party room: its seats (taken, left, locked, muted, kicked), what its owner changes (title,
 * password, cover, recommendation, love values), its managers, and the user's blacklist. A change
 * to the seats goes out to the room as LM_UpdateMike (the seats and the love-value switch).
 */
class PartyRoomRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        // the user takes a seat (assistanNo -1: the first free, open one), leaving the one he had;
        // while the room's mic queue is open, -1 is an application (AnchorDialogRoutes.apply)
        server.route("/voice/api/voice/authUpAssistan", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            if (AnchorDialogRoutes.apply(state, room, req.getInt("assistanNo"), req.uid)) {
                return null;
            }
            JSONObject seat = req.getInt("assistanNo") == -1 ? firstFree(room) : seat(room, req.getInt("assistanNo"));
            if (seat.getIntValue("status") == 1) {
                throw new BackendServer.Refused("3101", "该麦位已有人");
            }
            if (seat.getIntValue("retireState") == 0) {
                throw new BackendServer.Refused("3102", "该麦已被封");
            }
            take(state, room, seat, req.uid);
            return null;
        });
        // the owner or a manager puts a user of the room on the first free, open seat
        server.route("/voice/api/voice/letUserUpAssitan", req -> {
            JSONObject room = manage(state, req);
            long uid = req.getLong("inviteUserId");
            JSONArray audience = room.getJSONArray("audience");
            if (audience == null || !audience.contains(uid)) {
                throw new BackendServer.Refused("3107", "该用户不在房间内");
            }
            take(state, room, firstFree(room), uid);
            return null;
        });
        // the user leaves his seat
        server.route("/voice/api/voice/authDownAssistan", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            if (seat(room, req.getInt("assistanNo")).getLongValue("uid") != req.uid) {
                throw new BackendServer.Refused("1214", "你不在该麦位上");
            }
            free(room, req.uid);
            updated(room, req.uid, "downMike");
            return null;
        });
        // the owner or a manager takes a user off his seat
        server.route("/voice/api/voice/kickOutAssistan", req -> {
            JSONObject room = manage(state, req);
            if (!free(room, req.getLong("toUserId"))) {
                throw new BackendServer.Refused("3103", "该用户不在麦位上");
            }
            updated(room, req.uid, "kickMike");
            return null;
        });
        // the owner or a manager closes (retireState 0) or opens (1) a seat
        server.route("/voice/api/voice/lockAssistan", req -> {
            JSONObject room = manage(state, req);
            seat(room, req.getInt("assistanNo")).put("retireState", req.getInt("retireState"));
            updated(room, req.uid, "lockMike");
            return null;
        });
        // the owner or a manager mutes (noTalking 1) or unmutes (0) the user on a seat
        server.route("/voice/api/voice/addNoTalking", req -> {
            JSONObject room = manage(state, req);
            JSONObject seat = seatOf(room, req.getLong("toUserId"));
            if (seat == null) {
                throw new BackendServer.Refused("3103", "该用户不在麦位上");
            }
            seat.put("onOffState", req.getInt("noTalking") == 1 ? 0 : 1);
            publish(room, req.uid, "LM_OffMike", room.getJSONArray("seats"));
            updated(room, req.uid, "offMike");
            return null;
        });
        // the user on a seat turns his microphone on (1) or off (0); the anchor of a room without
        // seats (voice live) keeps it on his room
        server.route("/voice/api/voice/offVolumn", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            JSONObject seat = room.containsKey("seats") ? seatOf(room, req.uid) : null;
            if (seat == null && !room.containsKey("seats") && room.getLongValue("uid") == req.uid) {
                room.put("onOffState", req.getInt("onOffState"));
                return null;
            }
            if (seat == null) {
                throw new BackendServer.Refused("3103", "你不在麦位上");
            }
            seat.put("onOffState", req.getInt("onOffState"));
            publish(room, req.uid, "LM_OffMike", room.getJSONArray("seats"));
            updated(room, req.uid, "offMike");
            return null;
        });
        // the owner's settings: what the request names of the title, cover and password
        server.route("/voice/api/voice/updateVoiceTitleAndPassword", req -> {
            JSONObject room = own(state, req);
            if (req.get("title") != null) {
                if (req.get("title").trim().isEmpty()) {
                    throw new BackendServer.Refused("3111", "请输入房间标题");
                }
                room.put("title", req.get("title"));
            }
            if (req.get("liveThumb") != null) {
                room.put("thumb", req.get("liveThumb"));
            }
            if (req.get("password") != null) {
                room.put("password", req.get("password"));
                room.put("type", req.get("password").isEmpty() ? 0 : 1);
            }
            return null;
        });
        server.route("/voice/api/voice/updateRecom", req -> {
            own(state, req).put("userRecom", req.getInt("recom"));
            return null;
        });
        server.route("/voice/api/voice/setLoveValueSwitch", req -> {
            JSONObject room = own(state, req);
            room.put("loveValueSwitch", req.getInt("isAuto"));
            updated(room, req.uid, "loveValueSwitch");
            return null;
        });
        // the managers of the anchor's room (type 3 his voice live room, else his party room)
        server.route("/voice/api/live/getRoomManageList", req -> {
            JSONArray managers = new JSONArray();
            for (Object item : state.list("rooms")) {
                JSONObject room = (JSONObject) item;
                if (room.getLongValue("uid") == req.getLong("anchorId")
                        && room.getIntValue("voiceType") == (req.getInt("type") == 3 ? 2 : 1)
                        && room.containsKey("managers")) {
                    for (Object uid : room.getJSONArray("managers")) {
                        JSONObject user = state.user(((Number) uid).longValue());
                        JSONObject manager = new JSONObject();
                        manager.put("uid", user.getLongValue("userId"));
                        manager.put("username", user.getString("username"));
                        manager.put("avatar", user.getString("avatar"));
                        manager.put("sex", user.getIntValue("sex"));
                        managers.add(manager);
                    }
                }
            }
            return managers;
        });
        server.route("/voice/api/live/addLivemanager", req -> {
            JSONObject room = own(state, req);
            long toUserId = req.getLong("toUserId");
            state.user(toUserId);
            if (!room.containsKey("managers")) {
                room.put("managers", new JSONArray());
            }
            if (room.getJSONArray("managers").contains(toUserId)) {
                throw new BackendServer.Refused("3104", "该用户已是管理员");
            }
            room.getJSONArray("managers").add(toUserId);
            return "添加成功";
        });
        server.route("/voice/api/live/cancelLivemanager", req -> {
            JSONArray managers = own(state, req).getJSONArray("managers");
            if (managers == null || !managers.remove(req.getLong("toUserId"))) {
                throw new BackendServer.Refused("3105", "该用户不是管理员");
            }
            return "已取消";
        });
        // the users the user has blacklisted
        server.route("/voice/api/message/getAllBlockInfo", req -> {
            JSONArray blocked = new JSONArray();
            for (Object item : state.list("blocks")) {
                JSONObject block = (JSONObject) item;
                if (block.getLongValue("userId") == req.uid && block.getIntValue("userBlack") == 1) {
                    JSONObject info = (JSONObject) block.clone();
                    JSONObject user = state.user(block.getLongValue("toUId"));
                    info.put("username", user.getString("username"));
                    info.put("avatar", user.getString("avatar"));
                    blocked.add(info);
                }
            }
            return blocked;
        });
        // type 0: blacklists the user, or takes him off the blacklist
        server.route("/voice/api/message/blockOperation", req -> {
            long toUserId = req.getLong("toUserId");
            state.user(toUserId);
            JSONObject block = block(state, req.uid, toUserId);
            if (block == null) {
                block = new JSONObject();
                block.put("userId", req.uid);
                block.put("toUId", toUserId);
                state.list("blocks").add(block);
            }
            int black = block.getIntValue("userBlack") == 1 ? 0 : 1;
            block.put("userBlack", black);
            JSONObject reply = new JSONObject();
            reply.put("userBlack", black);
            return reply;
        });
    }

    /** What uid has blocked of toUid (ApiUsersVideoBlackInfo), or null. */
    private static JSONObject block(State state, long uid, long toUid) {
        for (Object item : state.list("blocks")) {
            JSONObject block = (JSONObject) item;
            if (block.getLongValue("userId") == uid && block.getLongValue("toUId") == toUid) {
                return block;
            }
        }
        return null;
    }

    /** What uid has blocked of toUid as a user card reads it: nothing blocked when there is no record. */
    static JSONObject black(State state, long uid, long toUid) {
        JSONObject block = block(state, uid, toUid);
        if (block == null) {
            block = new JSONObject();
            block.put("userId", uid);
            block.put("toUId", toUid);
        }
        return block;
    }

    private static JSONObject seat(JSONObject room, int no) {
        for (Object item : room.getJSONArray("seats")) {
            if (((JSONObject) item).getIntValue("no") == no) {
                return (JSONObject) item;
            }
        }
        throw new BackendServer.Refused("3100", "麦位不存在");
    }

    private static JSONObject firstFree(JSONObject room) {
        for (Object item : room.getJSONArray("seats")) {
            if (((JSONObject) item).getIntValue("status") == 0 && ((JSONObject) item).getIntValue("retireState") == 1) {
                return (JSONObject) item;
            }
        }
        throw new BackendServer.Refused("3106", "麦位已满");
    }

    static JSONObject seatOf(JSONObject room, long uid) {
        for (Object item : room.getJSONArray("seats")) {
            if (uid != 0 && ((JSONObject) item).getLongValue("uid") == uid) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** Frees the seat uid is on; false when he is on none. */
    private static boolean free(JSONObject room, long uid) {
        JSONObject seat = seatOf(room, uid);
        if (seat == null) {
            return false;
        }
        for (String key : new String[]{"uid", "userName", "avatarThumb", "sex", "onOffState"}) {
            seat.remove(key);
        }
        seat.put("status", 0);
        return true;
    }

    /** Puts uid on the seat (off the one he had) and tells the room. */
    private static void take(State state, JSONObject room, JSONObject seat, long uid) {
        free(room, uid);
        JSONObject user = state.user(uid);
        seat.put("uid", uid);
        seat.put("userName", user.getString("username"));
        seat.put("avatarThumb", user.getString("avatar"));
        seat.put("sex", user.getIntValue("sex"));
        seat.put("status", 1);
        // he comes on the seat with his microphone off
        seat.put("onOffState", 0);
        publish(room, uid, "LM_UpMike", room.getJSONArray("seats"));
        updated(room, uid, "upMike");
    }

    /**
     * Puts on a user card (ApiUserInfo) the anchor's party room when touid is in it (localRoom)
     * and whether he is on one of its seats (isAssistan).
     */
    static void inRoom(State state, long anchorId, long touid, JSONObject info) {
        for (Object item : state.list("rooms")) {
            JSONObject room = (JSONObject) item;
            if (room.getLongValue("uid") != anchorId || room.getIntValue("voiceType") != 1) {
                continue;
            }
            boolean seated = room.containsKey("seats") && seatOf(room, touid) != null;
            JSONArray audience = room.getJSONArray("audience");
            if (seated || audience != null && audience.contains(touid)) {
                JSONObject local = new JSONObject();
                local.put("id", room.getLongValue("roomId"));
                local.put("title", room.getString("title"));
                info.put("localRoom", local);
                info.put("isAssistan", seated ? 1 : 0);
                info.put("noTalking", seated && seatOf(room, touid).getIntValue("onOffState") == 0 ? 1 : 0);
            }
        }
    }

    /** The room of the request, which its owner or one of its managers sends. */
    private static JSONObject manage(State state, BackendServer.Req req) {
        JSONObject room = state.room(req.getLong("roomId"));
        JSONArray managers = room.getJSONArray("managers");
        if (room.getLongValue("uid") != req.uid && (managers == null || !managers.contains(req.uid))) {
            throw new BackendServer.Refused("3002", "只有房主或管理员可以操作");
        }
        return room;
    }

    /** The room of the request, which its owner sends. */
    private static JSONObject own(State state, BackendServer.Req req) {
        JSONObject room = state.room(req.getLong("roomId"));
        if (room.getLongValue("uid") != req.uid) {
            throw new BackendServer.Refused("3002", "只有房主可以操作");
        }
        return room;
    }

    /** Tells the room its seats changed. */
    static void updated(JSONObject room, long from, String action) {
        JSONObject update = new JSONObject();
        update.put("action", action);
        update.put("loveValueSwitch", room.getIntValue("loveValueSwitch"));
        update.put("assistans", room.getJSONArray("seats"));
        publish(room, from, "LM_UpdateMike", update);
    }

    /** Sends an in-room message (its value as JSON) to everyone in the room's chat room. */
    private static void publish(JSONObject room, long from, String key, Object value) {
        TextMessage message = TextMessage.obtain(JSON.toJSONString(value));
        message.setExtra(key);
        RongIMClient.publishChatRoomMessage(String.valueOf(from), String.valueOf(room.getLongValue("roomId")), message);
    }
}
