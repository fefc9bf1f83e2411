package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The room's mic queue, stickers and the anchor's dialogs. A room's queue (its "queue": the
 * applicants in order) is open while its "assistanSwitch" is 1 (the anchor or a manager opens it): a user
 * asking for any seat then waits in it until the anchor or a manager takes him on a free seat.
 */
class AnchorDialogRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        server.route("/api/voice/getAssistanSwitch", req -> String.valueOf(queueOpen(state.room(req.getLong("roomId"))) ? 1 : 0));
        server.route("/api/voice/switchAssistan", req -> {
            JSONObject room = managed(state, req);
            room.put("assistanSwitch", req.getInt("switchValue"));
            return null;
        });
        // the applicants, in the order they are taken
        server.route("/api/voice/getInvitingUsers", req -> {
            JSONArray lines = new JSONArray();
            JSONObject room = state.room(req.getLong("roomId"));
            for (Object uid : queue(room)) {
                JSONObject user = state.user((Long) uid);
                JSONObject line = new JSONObject();
                line.put("uid", uid);
                line.put("roomId", room.getLongValue("roomId"));
                line.put("no", lines.size() + 1);
                line.put("userName", user.getString("username"));
                line.put("avatar", user.getString("avatar"));
                line.put("sex", user.getIntValue("sex"));
                lines.add(line);
            }
            return lines;
        });
        // the anchor or a manager takes an applicant on a seat (opt 1) or turns him down (0)
        server.route("/api/voice/dealUpAssistanAsk", req -> {
            JSONObject room = managed(state, req);
            long uid = req.getLong("toUserId");
            if (!queue(room).remove(uid)) {
                throw new BackendServer.Refused("3102", "该用户已不在排麦中");
            }
            if (req.getInt("opt") == 1) {
                seat(state, room, req.getInt("assistanNo"), uid);
            }
            return null;
        });
        stickers(server);
        server.route("/api/voice/getRoomTypeList", req -> state.list("roomTypes"));
        wishes(server);
        // the tasks of a kind (1 the anchor's, 2 the audience's), each with whether the user did it
        server.route("/api/voice/getTaskList", req -> {
            JSONArray tasks = new JSONArray();
            for (Object item : state.list("tasks")) {
                JSONObject task = (JSONObject) item;
                if (task.getIntValue("type") == req.getInt("type")) {
                    JSONObject shown = (JSONObject) task.clone();
                    shown.remove("doneBy");
                    shown.put("status", task.getJSONArray("doneBy").toJavaList(Long.class).contains(req.uid) ? 1 : 0);
                    tasks.add(shown);
                }
            }
            return tasks;
        });
    }

    private static void stickers(BackendServer server) {
        State state = server.state;
        server.route("/api/voice/getStrickerList", req -> {
            JSONArray stickers = new JSONArray();
            for (Object item : state.list("stickers")) {
                stickers.add(sticker(server, (JSONObject) item));
            }
            return stickers;
        });
        // a sticker from the mic: shown on the sender's seat (the host's seat, 9, in the header)
        server.route("/voice/api/voice/sendSticker", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            JSONObject seat = seatOf(room, req.uid);
            if (seat == null) {
                throw new BackendServer.Refused("3106", "上麦后才能发表情");
            }
            for (Object item : state.list("stickers")) {
                if (((JSONObject) item).getLongValue("id") == req.getLong("strickerId")) {
                    JSONObject shown = (JSONObject) seat.clone();
                    shown.put("strickerURL", sticker(server, (JSONObject) item).getString("url"));
                    VoiceLiveRoutes.publish(room, req.uid, seat.getIntValue("no") == 9
                            ? "LM_VoiceRoomEmceeUpExpression" : "LM_VoiceRoomMikeUpExpression", shown);
                    return null;
                }
            }
            throw new BackendServer.Refused("3107", "表情不存在");
        });
    }

    /** The gifts, and the anchors' wish lists: how many of a gift each wishes for and has been given. */
    private static void wishes(BackendServer server) {
        State state = server.state;
        server.route("/api/anchorWishList/getWishList", req -> {
            JSONArray wishes = new JSONArray();
            for (Object item : state.list("wishes")) {
                if (((JSONObject) item).getLongValue("anchorId") == req.getLong("anchorId")) {
                    wishes.add(item);
                }
            }
            return wishes;
        });
        // a wish for a gift already on the list changes its count
        server.route("/api/anchorWishList/addWish", req -> {
            if (req.getInt("num") <= 0) {
                throw new BackendServer.Refused("3108", "请输入心愿数量");
            }
            JSONObject gift = null;
            for (Object item : state.list("gifts")) {
                gift = ((JSONObject) item).getLongValue("id") == req.getLong("giftId") ? (JSONObject) item : gift;
            }
            if (gift == null) {
                throw new BackendServer.Refused("3109", "礼物不存在");
            }
            JSONObject wish = null;
            for (Object item : state.list("wishes")) {
                JSONObject each = (JSONObject) item;
                if (each.getLongValue("anchorId") == req.uid && each.getLongValue("giftId") == gift.getLongValue("id")) {
                    wish = each;
                }
            }
            if (wish == null) {
                wish = new JSONObject();
                wish.put("anchorId", req.uid);
                wish.put("giftId", gift.getLongValue("id"));
                wish.put("giftname", gift.getString("giftname"));
                wish.put("gifticon", gift.getString("gifticon"));
                wish.put("sendNum", 0);
                state.list("wishes").add(wish);
            }
            wish.put("num", req.getInt("num"));
            return null;
        });
    }

    /** The sticker with its picture's address in the stand-in's cloud store. */
    private static JSONObject sticker(BackendServer server, JSONObject sticker) {
        JSONObject shown = (JSONObject) sticker.clone();
        shown.put("url", server.url() + sticker.getString("url"));
        return shown;
    }

    /**
     * Any seat asked for (-1) while the room's queue is open is an application: the user waits in
     * the queue, and the room is told. Returns whether it was one (PartyRoomRoutes takes a seat
     * otherwise).
     */
    static boolean apply(State state, JSONObject room, int no, long uid) {
        if (no >= 0 || !queueOpen(room)) {
            return false;
        }
        if (seatOf(room, uid) != null) {
            throw new BackendServer.Refused("3101", "你已在麦上");
        }
        if (!queue(room).contains(uid)) {
            queue(room).add(uid);
        }
        JSONObject apply = new JSONObject();
        apply.put("no", no);
        apply.put("uid", uid);
        apply.put("roomId", room.getLongValue("roomId"));
        apply.put("anchorId", room.getLongValue("uid"));
        apply.put("assistanName", state.user(uid).getString("username"));
        VoiceLiveRoutes.publish(room, uid, "LM_UserApplyConnectMike", apply);
        return true;
    }

    private static boolean queueOpen(JSONObject room) {
        return room.getIntValue("assistanSwitch") == 1;
    }

    private static JSONArray queue(JSONObject room) {
        if (room.getJSONArray("queue") == null) {
            room.put("queue", new JSONArray());
        }
        return room.getJSONArray("queue");
    }

    /** The room of the request, if its user is the room's anchor or manager. */
    private static JSONObject managed(State state, BackendServer.Req req) {
        JSONObject room = state.room(req.getLong("roomId"));
        JSONArray managers = room.getJSONArray("managers");
        if (room.getLongValue("uid") != req.uid && (managers == null || !managers.contains(req.uid))) {
            throw new BackendServer.Refused("3103", "只有主播或管理员可以操作");
        }
        return room;
    }

    private static JSONObject seatOf(JSONObject room, long uid) {
        for (Object item : room.getJSONArray("seats")) {
            if (((JSONObject) item).getIntValue("status") == 1 && ((JSONObject) item).getLongValue("uid") == uid) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** Puts uid on seat no (any free one if no is not a seat) and tells the room. */
    private static void seat(State state, JSONObject room, int no, long uid) {
        JSONObject seat = null;
        for (Object item : room.getJSONArray("seats")) {
            JSONObject each = (JSONObject) item;
            boolean free = each.getIntValue("status") == 0 && each.getIntValue("retireState") == 1;
            if (each.getIntValue("no") == no) {
                if (!free) {
                    throw new BackendServer.Refused("3104", "该麦位不可用");
                }
                seat = each;
                break;
            }
            if (no <= 0 && free && seat == null) {
                seat = each;
            }
        }
        if (seat == null) {
            throw new BackendServer.Refused("3105", "麦位已满");
        }
        JSONObject user = state.user(uid);
        seat.put("uid", uid);
        seat.put("anchorId", room.getLongValue("uid"));
        seat.put("userName", user.getString("username"));
        seat.put("avatarThumb", user.getString("avatar"));
        seat.put("sex", user.getIntValue("sex"));
        seat.put("status", 1);
        seat.put("onOffState", 0);
        JSONObject update = new JSONObject();
        update.put("action", "upMike");
        update.put("loveValueSwitch", room.getIntValue("loveValueSwitch"));
        update.put("assistans", room.getJSONArray("seats"));
        VoiceLiveRoutes.publish(room, uid, "LM_UpdateMike", update);
        VoiceLiveRoutes.publishList(room, uid, "LM_UpMike", new JSONArray().fluentAdd(seat));
    }
}
