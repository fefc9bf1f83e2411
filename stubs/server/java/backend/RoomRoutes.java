package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Rooms: what their owners read and change.
 */
class RoomRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        server.route("/voice/api/voice/getRoomPassWord", req -> {
            JSONObject room = state.room(req.getLong("roomId"));
            if (room.getLongValue("uid") != req.uid) {
                throw new BackendServer.Refused("3002", "只有房主可以查看房间密码");
            }
            return room.getString("password");
        });
    }
}
