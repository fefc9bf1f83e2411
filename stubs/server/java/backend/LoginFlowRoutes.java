package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Third-party sign-in and the phone it needs; a new user's interest tags (his profile is saved by
 * MineRoutes' user_update); a user's gift wall and reports on a user.
 */
class LoginFlowRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        // a platform account bound to a phone signs in; an unbound one needs a phone first (3)
        server.open("/api/login/ChartLogin", req -> {
            for (JSONObject user : state.users.values()) {
                if (req.get("openid") != null && req.get("openid").equals(user.getString("openid"))
                        && req.getInt("type") == user.getIntValue("chartType")) {
                    user.put("isFirstLogin", 0);
                    return state.signInActive(user);
                }
            }
            throw new BackendServer.Refused("3", "请绑定手机号");
        });
        // the code sent to the phone signs its user in (a new user for a new phone), bound to the platform account
        server.open("/api/login/ChartLoginBindPhone", req -> {
            JSONObject user = state.loginByCode(req.get("phone"), req.get("varCode"));
            user.put("openid", req.get("openid"));
            user.put("chartType", req.getInt("type"));
            if (user.getIntValue("isFirstLogin") == 1 && req.get("nickname") != null) {
                user.put("username", req.get("nickname"));
            }
            return user;
        });
        server.route("/voice/api/login/getTagList", req -> state.list("tags"));
        server.route("/voice/api/login/setUserTag", req -> {
            state.user(req.uid).put("tagIds", req.get("tagIds"));
            return "ok";
        });
        server.route("/voice/api/user/getGiftWall", req -> {
            JSONArray wall = state.user(req.getLong("uid")).getJSONArray("giftWall");
            return wall == null ? new JSONArray() : wall;
        });
        server.route("/voice/api/user/report", req -> {
            state.user(req.getLong("uid"));
            JSONObject report = new JSONObject();
            report.put("userId", req.uid);
            report.put("uid", req.getLong("uid"));
            report.put("reason", req.get("reason"));
            report.put("content", req.get("content"));
            state.list("reports").add(report);
            return "ok";
        });
    }
}
