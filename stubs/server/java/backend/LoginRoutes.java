package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Sign-in and the signed-in user's own data.
 */
class LoginRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        server.open("/api/login/getVerCode", req -> {
            state.issueCode(req.get("mobile"));
            return new JSONObject();
        });
        server.open("/api/login/phoneCodeLogin", req -> state.loginByCode(req.get("mobile"), req.get("varCode")));
        server.route("/api/user/getMyAccount", req -> state.user(req.uid));
        // a pending account cancellation is revoked when the user comes back
        server.route("/voice/api/login/cancelCloseAnAccount", req -> {
            state.user(req.uid).remove("closeAccountTime");
            return "ok";
        });
        // the chat service's token; the chat stand-in takes it as the user's id
        server.route("/voice/api/message/getRongImToken", req -> String.valueOf(req.uid));
        // asked for by the start, before anybody signs in
        server.open("/voice/api/Login/getConfig", req -> state.data.getJSONObject("config"));
    }
}
