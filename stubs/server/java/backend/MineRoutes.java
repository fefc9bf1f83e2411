/*
 * Registers the user-centre routes, which keep their data in the shared State. Follows and visits
 * are rows in State lists that count() tallies, and view() builds the profile that getMyHeadInfo
 * and personCenter return. Dressing effects are rows keyed by userId. A fan club is made by club()
 * on first use and named after the anchor, while fan() looks a member up without making the club.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own centre: profile and homepage, follows and visitors, settings and youth mode, account
 * cancellation, anchor verification, entering one's room, the dressing centre and fans clubs.
 */
class MineRoutes {

    static void register(BackendServer server) {
        State state = server.state;

        // profile and homepage
        server.route("/voice/api/user/getMyHeadInfo", req -> view(state, req.uid, req.uid));
        server.route("/api/user/personCenter", req -> {
            long touid = req.getLong("touid");
            if (touid != req.uid) {
                state.user(touid);
                JSONObject visit = new JSONObject();
                visit.put("uid", touid);
                visit.put("visitor", req.uid);
                visit.put("read", false);
                state.list("visits").add(visit);
            }
            JSONObject info = view(state, touid, req.uid);
            RoomDialogRoutes.inRoom(state, info, req.getLong("anchorId"), req.getInt("roomType"), req.uid, touid);
            info.put("black", PartyRoomRoutes.black(state, req.uid, touid));
            PartyRoomRoutes.inRoom(state, req.getLong("anchorId"), touid, info);
            return info;
        });
        server.route("/api/user/info_index", req -> new JSONObject());
        server.route("/api/user/set_atten", req -> {
            long touid = req.getLong("touid");
            state.user(touid);
            JSONArray follows = state.list("follows");
            follows.removeIf(f -> ((JSONObject) f).getLongValue("uid") == req.uid && ((JSONObject) f).getLongValue("touid") == touid);
            if (req.getInt("type") == 1) {
                JSONObject follow = new JSONObject();
                follow.put("uid", req.uid);
                follow.put("touid", touid);
                follows.add(follow);
            }
            return new JSONObject();
        });
        server.route("/api/user/isVisit", req -> {
            JSONObject none = new JSONObject();
            none.put("no_use", String.valueOf(count(state, "visits", "uid", req.uid, "read", false)));
            return none;
        });

        // edit profile, settings, youth mode, account cancellation
        server.route("/api/user/user_update", req -> {
            String username = req.get("username");
            // a change of some fields only (the room cover) leaves the others as they are
            if (username != null && username.trim().isEmpty()) {
                throw new BackendServer.Refused("1004", "昵称不能为空");
            }
            JSONObject user = state.user(req.uid);
            for (String key : new String[]{"username", "avatar", "birthday", "city", "constellation", "signature", "portrait", "liveThumb"}) {
                if (req.get(key) != null) {
                    user.put(key, req.get(key));
                }
            }
            if (req.getInt("sex") >= 0) {
                user.put("sex", req.getInt("sex"));
            }
            return new JSONObject();
        });
        server.route("/api/user/updateTags", req -> {
            state.user(req.uid).put("tags", req.get("tags"));
            return new JSONObject();
        });
        server.route("/api/user/isNotDisturb", req -> {
            state.user(req.uid).put("isNotDisturb", req.getInt("type"));
            return new JSONObject();
        });
        server.route("/api/user/youthModel", req -> {
            JSONObject user = state.user(req.uid);
            String password = req.get("password");
            if (req.getInt("type") == 1) {
                if (password == null || !password.matches("\\d{4}")) {
                    throw new BackendServer.Refused("1006", "请设置4位数字密码");
                }
                user.put("isYouthModel", 1);
                user.put("youthPassword", password);
            } else {
                if (user.getIntValue("isYouthModel") == 1 && !String.valueOf(password).equals(user.getString("youthPassword"))) {
                    throw new BackendServer.Refused("1005", "密码错误");
                }
                user.put("isYouthModel", 0);
                user.remove("youthPassword");
            }
            return new JSONObject();
        });
        server.route("/voice/api/login/closeAnAccount", req -> {
            state.user(req.uid).put("closeAccountTime", System.currentTimeMillis());
            return "ok";
        });

        // anchor verification and the anchor's own room
        server.route("/voice/api/anchor/querryAuthStatus", req -> state.user(req.uid).getJSONObject("auth"));
        server.route("/voice/api/anchor/applyAuth", req -> {
            JSONObject user = state.user(req.uid);
            JSONObject auth = user.getJSONObject("auth");
            if (auth != null && auth.getIntValue("status") == 0) {
                throw new BackendServer.Refused("1007", "你已通过主播认证");
            }
            auth = new JSONObject();
            auth.put("status", 1);
            auth.put("realName", req.get("realName"));
            auth.put("cerNo", req.get("cerNo"));
            user.put("auth", auth);
            return "ok";
        });
        server.route("/api/anchor/enterMyRoom", req -> {
            for (Object item : state.list("rooms")) {
                JSONObject room = (JSONObject) item;
                if (room.getLongValue("uid") == req.uid) {
                    JSONObject hall = new JSONObject();
                    hall.put("userId", req.uid);
                    hall.put("roomId", room.getLongValue("roomId"));
                    hall.put("sourceType", room.getIntValue("sourceType"));
                    return hall;
                }
            }
            throw new BackendServer.Refused("3003", "你还没有自己的房间");
        });

        // dressing centre: effectsType 2 avatar frame, 1 car; wearType 2 worn, 1 not
        server.route("/voice/api/userInfo/getUserEffects", req -> {
            List<Object> own = new ArrayList<>();
            for (Object item : state.list("effects")) {
                JSONObject effect = (JSONObject) item;
                int type = req.getInt("effectsType");
                if (effect.getLongValue("userId") == req.uid && (type == 0 || effect.getIntValue("effectsType") == type)) {
                    own.add(effect);
                }
            }
            return new JSONArray(own);
        });
        server.route("/voice/api/home/postWearEffects", req -> {
            JSONObject worn = null;
            for (Object item : state.list("effects")) {
                JSONObject effect = (JSONObject) item;
                if (effect.getLongValue("userId") == req.uid && effect.getIntValue("effectsId") == req.getInt("effectsId")) {
                    worn = effect;
                }
            }
            if (worn == null) {
                throw new BackendServer.Refused("4001", "装扮不存在");
            }
            if (req.getInt("wearType") == 2) {
                for (Object item : state.list("effects")) {
                    JSONObject effect = (JSONObject) item;
                    if (effect.getLongValue("userId") == req.uid && effect.getIntValue("effectsType") == worn.getIntValue("effectsType")) {
                        effect.put("wearType", 1);
                    }
                }
            }
            worn.put("wearType", req.getInt("wearType") == 2 ? 2 : 1);
            return "ok";
        });
        server.route("/voice/api/home/getUserCacheEffects", req -> {
            JSONObject user = state.user(req.getLong("uid"));
            JSONObject effects = new JSONObject();
            effects.put("avatar", user.getString("avatar"));
            effects.put("resources", headFrame(state, req.getLong("uid")));
            JSONArray list = new JSONArray();
            list.add(effects);
            return list;
        });

        // fans clubs: each anchor's club is its "fanSign" (name and fans)
        server.route("/voice/api/anchor/getAnchorFanSignInfo", req -> {
            long anchorId = anchorOf(state, req);
            JSONObject club = club(state, anchorId);
            JSONObject info = new JSONObject();
            info.put("name", club.getString("name"));
            info.put("isActive", 1);
            info.put("roomId", req.getLong("roomId"));
            info.put("userId", anchorId);
            return info;
        });
        server.route("/voice/api/anchor/updateFanSignName", req -> {
            if (anchorOf(state, req) != req.uid) {
                throw new BackendServer.Refused("5001", "只有主播可以修改粉丝牌名称");
            }
            club(state, req.uid).put("name", req.get("fanSignName"));
            return "修改成功";
        });
        server.route("/voice/api/anchor/getFans", req -> {
            long anchorId = anchorOf(state, req);
            List<Object> fans = new ArrayList<>();
            for (Object item : list(club(state, anchorId), "fans")) {
                JSONObject fan = (JSONObject) item;
                JSONObject user = state.user(fan.getLongValue("userId"));
                JSONObject row = new JSONObject();
                row.put("fansId", fan.getLongValue("userId"));
                row.put("userId", fan.getLongValue("userId"));
                row.put("userName", user.getString("username"));
                row.put("avatar", user.getString("avatar"));
                row.put("level", fan.getIntValue("level"));
                row.put("intimacy", fan.getLongValue("intimacy"));
                row.put("roomId", req.getLong("roomId"));
                fans.add(row);
            }
            return BackendServer.page(req, fans, req.getInt("currentPage"), req.getInt("pageSize"));
        });
        server.route("/voice/api/live/querryMyFanSignInfo", req -> {
            JSONArray mine = new JSONArray();
            for (JSONObject anchor : state.users.values()) {
                long anchorId = anchor.getLongValue("userId");
                JSONObject fan = fan(state, anchorId, req.uid);
                if (fan != null && (req.getLong("anchorId") == 0 || req.getLong("anchorId") == anchorId)) {
                    JSONObject sign = new JSONObject();
                    sign.put("id", anchorId);
                    sign.put("name", club(state, anchorId).getString("name"));
                    sign.put("color", "#FF6600");
                    sign.put("level", fan.getIntValue("level"));
                    sign.put("intimacy", fan.getIntValue("intimacy"));
                    sign.put("intimacyGap", 1000 * fan.getIntValue("level") - fan.getIntValue("intimacy"));
                    JSONObject room = VoiceLiveRoutes.liveRoom(state, anchorId);
                    sign.put("roomId", room == null ? 0 : room.getLongValue("roomId"));
                    sign.put("wearType", fan.getIntValue("wearType") == 2 ? 2 : 1);
                    mine.add(sign);
                }
            }
            return mine;
        });
        // wearing (2) or taking off (1) the badge of the club of anchor id; one badge is worn at a time
        server.route("/voice/api/live/adornFanSign", req -> {
            for (JSONObject anchor : state.users.values()) {
                JSONObject fan = fan(state, anchor.getLongValue("userId"), req.uid);
                if (fan != null) {
                    fan.put("wearType", anchor.getLongValue("userId") == req.getLong("id") ? req.getInt("wearType") : 1);
                }
            }
            return "ok";
        });
        server.route("/voice/api/anchor/quitFanSign", req -> {
            JSONObject fan = fan(state, req.getLong("anchorId"), req.uid);
            if (fan == null) {
                throw new BackendServer.Refused("5002", "你不在该粉丝团中");
            }
            list(club(state, req.getLong("anchorId")), "fans").remove(fan);
            return "已退出粉丝团";
        });
        server.route("/voice/api/anchor/getFanSignRights", req -> {
            JSONObject fan = fan(state, req.getLong("anchorId"), req.uid);
            int level = fan == null ? 0 : fan.getIntValue("level");
            JSONArray rights = new JSONArray();
            for (Object item : state.list("fanSignRights")) {
                JSONObject right = (JSONObject) ((JSONObject) item).clone();
                right.put("lockType", level >= right.getIntValue("level") ? 2 : 1);
                rights.add(right);
            }
            return rights;
        });
        server.route("/voice/api/anchor/getFanSignTask", req -> state.list("fanSignTasks"));
    }

    /** The user as ApiUserInfo reads it, seen by the viewer (followStatus). */
    static JSONObject view(State state, long uid, long viewer) {
        JSONObject user = state.user(uid);
        JSONObject info = new JSONObject();
        for (String key : new String[]{"userId", "username", "avatar", "sex", "role", "birthday", "tags", "goodnum",
                "isYouthModel", "isNotDisturb", "coin", "votes", "isGuildAnchor"}) {
            if (user.containsKey(key)) {
                info.put(key, user.get(key));
            }
        }
        for (String key : new String[]{"signature", "portrait", "city", "constellation"}) {
            info.put(key, user.getString(key) == null ? "" : user.getString(key));
        }
        String birthday = user.getString("birthday");
        if (birthday != null && birthday.length() >= 4) {
            info.put("age", LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)));
        }
        info.put("followNum", count(state, "follows", "uid", uid, null, null));
        info.put("fansNum", count(state, "follows", "touid", uid, null, null));
        info.put("readMeUsersNumber", count(state, "visits", "uid", uid, null, null));
        info.put("followStatus", state.list("follows").stream().anyMatch(f -> ((JSONObject) f).getLongValue("uid") == viewer
                && ((JSONObject) f).getLongValue("touid") == uid) ? 1 : 0);
        info.put("headFrame", headFrame(state, uid));
        JSONObject auth = user.getJSONObject("auth");
        info.put("anchorAuditStatus", auth == null ? -1 : auth.getIntValue("status"));
        return info;
    }

    /** The avatar frame the user wears, or "". */
    private static String headFrame(State state, long uid) {
        for (Object item : state.list("effects")) {
            JSONObject effect = (JSONObject) item;
            if (effect.getLongValue("userId") == uid && effect.getIntValue("effectsType") == 2 && effect.getIntValue("wearType") == 2) {
                return effect.getString("resources");
            }
        }
        return "";
    }

    /** The rows of a seeded list whose key is the id (and whose flag has the value, when one is given). */
    private static long count(State state, String list, String key, long id, String flag, Object value) {
        return state.list(list).stream().filter(row -> ((JSONObject) row).getLongValue(key) == id
                && (flag == null || value.equals(((JSONObject) row).get(flag)))).count();
    }

    /** A list field of the object, made on first use. */
    private static JSONArray list(JSONObject object, String key) {
        JSONArray list = object.getJSONArray(key);
        if (list == null) {
            list = new JSONArray();
            object.put(key, list);
        }
        return list;
    }

    /** The anchor of the request's room; without a room, the user himself. */
    private static long anchorOf(State state, BackendServer.Req req) {
        long roomId = req.getLong("roomId");
        return roomId == 0 ? req.uid : state.room(roomId).getLongValue("uid");
    }

    private static JSONObject club(State state, long anchorId) {
        JSONObject user = state.user(anchorId);
        JSONObject club = user.getJSONObject("fanSign");
        if (club == null) {
            club = new JSONObject();
            club.put("name", user.getString("username"));
            user.put("fanSign", club);
        }
        return club;
    }

    private static JSONObject fan(State state, long anchorId, long uid) {
        JSONObject club = state.user(anchorId).getJSONObject("fanSign");
        for (Object item : club == null ? new JSONArray() : list(club, "fans")) {
            if (((JSONObject) item).getLongValue("userId") == uid) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
