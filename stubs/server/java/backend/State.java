package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's in-memory state: users and their sessions, the codes sent to phones, and
 * the seeded catalogue (rooms, channels, gifts ...) that the routes read and change.
 */
public class State {

    private final SecureRandom random = new SecureRandom();

    /** Users by id, with the fields ApiUserInfo reads. */
    public final Map<Long, JSONObject> users = new LinkedHashMap<>();
    /** The verification code last issued for each phone. */
    public final Map<String, String> codes = new HashMap<>();
    private final Map<Long, String> tokens = new HashMap<>();
    /** The seed's other collections, changed in place by the routes. */
    public final JSONObject data = new JSONObject();
    private long nextUserId;

    public State(JSONObject seed) {
        reset(seed);
    }

    /** Back to the seeded state, with no sessions and no codes. */
    public synchronized void reset(JSONObject seed) {
        users.clear();
        codes.clear();
        tokens.clear();
        data.clear();
        data.putAll(seed);
        nextUserId = 0;
        for (Object user : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) user;
            users.put(u.getLongValue("userId"), u);
            nextUserId = Math.max(nextUserId, u.getLongValue("userId"));
        }
    }

    public JSONArray list(String name) {
        return data.getJSONArray(name);
    }

    public JSONObject user(long uid) {
        JSONObject user = users.get(uid);
        if (user == null) {
            throw new BackendServer.Refused("1002", "用户不存在");
        }
        return user;
    }

    public JSONObject room(long roomId) {
        for (Object room : list("rooms")) {
            if (((JSONObject) room).getLongValue("roomId") == roomId) {
                return (JSONObject) room;
            }
        }
        throw new BackendServer.Refused("3001", "房间不存在");
    }

    long userOfToken(long uid, String token) {
        return token != null && token.equals(tokens.get(uid)) ? uid : 0;
    }

    /** Issues a new six-digit code for the phone (the stand-in for the SMS). */
    public String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("backend stand-in: code for " + phone + " is " + code);
        return code;
    }

    /** Checks the code sent to the phone and signs its user in (a new user for a new phone). */
    public JSONObject loginByCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new BackendServer.Refused("1003", "验证码错误");
        }
        codes.remove(phone);
        JSONObject user = null;
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("phone"))) {
                user = u;
            }
        }
        if (user == null) {
            user = new JSONObject();
            user.put("userId", ++nextUserId);
            user.put("phone", phone);
            user.put("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            user.put("isFirstLogin", 1);
            users.put(nextUserId, user);
        } else {
            user.put("isFirstLogin", 0);
        }
        return signInActive(user);
    }

    /** A new session for a user who is not blocked; a blocked one is refused with 7001 and the block. */
    public JSONObject signInActive(JSONObject user) {
        if (user.containsKey("disabled")) {
            throw new BackendServer.Refused("7001", block(user));
        }
        return signIn(user);
    }

    /** The block's term and reason, as the blocked-account notice reads them from a reply's msg. */
    static String block(JSONObject user) {
        JSONObject block = new JSONObject();
        block.put("msg", user.getString("disabledTerm"));
        block.put("reason", user.getString("disabled"));
        return block.toJSONString();
    }

    /** A new session for the user: the token later requests must send. */
    public JSONObject signIn(JSONObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(user.getLongValue("userId"), token);
        user.put("user_token", token);
        return user;
    }
}
