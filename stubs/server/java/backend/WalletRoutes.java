package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The signed-in user's wallet (exchange, recharge orders), follows, fans and visitors, guards,
 * contribution ranking, shop settle-in, and the cloud store that uploads go to.
 */
class WalletRoutes {

    /** The balance each exchange type spends: 1 板栗, 2 松子. */
    private static final String[] BALANCES = {null, "votes", "charqui"};

    static void register(BackendServer server) {
        State state = server.state;

        server.route("/api/finance/caculateExchange", req -> String.valueOf(exchange(state, req)));
        server.route("/api/finance/doExchange", req -> {
            long coins = exchange(state, req);
            JSONObject user = state.user(req.uid);
            String balance = BALANCES[req.getInt("type")];
            user.put(balance, user.getLongValue(balance) - req.getLong("count"));
            user.put("coin", user.getLongValue("coin") + coins);
            return String.valueOf(coins);
        });

        server.route("/api/finance/getChargeRules", req -> state.list("chargeRules"));
        // An order waits for the pay service's notice, which alone credits the coins.
        server.route("/api/finance/startPay", req -> {
            JSONObject rule = find(state.list("chargeRules"), "id", req.getLong("channelId"));
            if (rule == null) {
                throw new BackendServer.Refused("1201", "充值套餐不存在");
            }
            JSONObject order = new JSONObject();
            order.put("orderId", UUID.randomUUID().toString().replace("-", ""));
            order.put("uid", req.uid);
            order.put("ruleId", rule.getLongValue("id"));
            order.put("money", rule.get("money"));
            order.put("type", req.getInt("type"));
            order.put("status", "unpaid");
            state.list("orders").add(order);
            JSONObject single = new JSONObject();
            single.put("value", "out_trade_no=" + order.getString("orderId") + "&total_amount=" + rule.get("money")
                    + "&subject=" + rule.getLongValue("coin"));
            return single;
        });

        server.route("/api/user/getAttenList", req -> people(state, "follows", "uid", req.getLong("touid"), "touid"));
        server.route("/api/user/getFansList", req -> people(state, "follows", "touid", req.getLong("touid"), "uid"));
        server.route("/api/user/getVisitList", req -> people(state, "visits", "uid", req.uid, "visitor"));
        server.route("/api/user/delVisit", req -> {
            for (Object visit : state.list("visits")) {
                if (((JSONObject) visit).getLongValue("uid") == req.uid) {
                    ((JSONObject) visit).put("read", true);
                }
            }
            return new JSONObject();
        });

        server.route("/api/user/getGuardMyList", req -> {
            JSONArray guards = new JSONArray();
            for (Object g : state.list("guards")) {
                JSONObject guard = (JSONObject) g;
                if (guard.getLongValue("anchorId") == req.getLong("anchorId")) {
                    JSONObject row = new JSONObject();
                    row.put("userId", guard.getLongValue("uid"));
                    row.put("userHeadImg", state.user(guard.getLongValue("uid")).getString("avatar"));
                    row.put("anchorIdImg", state.user(guard.getLongValue("anchorId")).getString("avatar"));
                    guards.add(row);
                }
            }
            return guards;
        });

        // What fans gave an anchor (the room's owner, else the caller) in the period of type
        // (1 today, 2 a week, 3 a month, 4 all), summed per fan, the most first.
        server.route("/voice/api/finance/starList", req -> {
            if (req.getInt("type") < 1 || req.getInt("type") > 4) {
                throw new BackendServer.Refused("1104", "榜单类型有误");
            }
            // a room's contributors, the caller's own (voiceType 0), or everyone's (the home leaderboard)
            long anchorId = req.getLong("roomId") != 0 ? state.room(req.getLong("roomId")).getLongValue("uid")
                    : req.getInt("voiceType") == 0 ? req.uid : 0;
            int[] days = {0, 1, 7, 30, Integer.MAX_VALUE};
            Map<Long, Double> given = new LinkedHashMap<>();
            for (Object r : state.list("voterecords")) {
                JSONObject record = (JSONObject) r;
                if ((anchorId == 0 || record.getLongValue("anchorId") == anchorId) && record.getIntValue("days") < days[req.getInt("type")]) {
                    given.merge(record.getLongValue("uid"), record.getDoubleValue("votes"), Double::sum);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            given.forEach((uid, votes) -> {
                JSONObject row = new JSONObject();
                row.put("uid", uid);
                row.put("username", state.user(uid).getString("username"));
                row.put("avatar", state.user(uid).getString("avatar"));
                row.put("totalvotes", votes);
                rows.add(row);
            });
            rows.sort((a, b) -> Double.compare(b.getDoubleValue("totalvotes"), a.getDoubleValue("totalvotes")));
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("number", i + 1);
            }
            return BackendServer.page(req, rows, req.getInt("page"), req.getInt("pageSize"));
        });

        // A user who never applied is at status 0 and gets the agreement.
        server.route("/api/shopBusiness/settleIn", req -> {
            JSONObject merchant = find(state.list("merchants"), "uid", req.uid);
            JSONObject reply = new JSONObject();
            reply.putAll(state.data.getJSONObject("merchantAgreement"));
            reply.put("status", merchant == null ? 0 : merchant.getIntValue("status"));
            reply.put("remake", merchant == null ? null : merchant.getString("remake"));
            return reply;
        });

        server.route("/cloud/upload", req -> {
            String name = req.get("name");
            if (name == null || name.isEmpty() || req.body.length == 0) {
                throw new BackendServer.Refused("1301", "没有要存的文件");
            }
            state.data.getJSONObject("files").put(name, Base64.getEncoder().encodeToString(req.body));
            return server.url() + "/cloud/file?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8);
        });
        server.open("/cloud/file", req -> {
            String file = state.data.getJSONObject("files").getString(req.get("name"));
            if (file == null) {
                throw new BackendServer.Refused("404", "no such file");
            }
            return Base64.getDecoder().decode(file);
        });
    }

    /** The coins count of the type's balance buys, refused beyond the balance or below one coin. */
    private static long exchange(State state, BackendServer.Req req) {
        int type = req.getInt("type");
        if (type != 1 && type != 2) {
            throw new BackendServer.Refused("1101", "兑换类型有误");
        }
        long count = req.getLong("count");
        if (count <= 0 || count > state.user(req.uid).getLongValue(BALANCES[type])) {
            throw new BackendServer.Refused("1102", "余额不足");
        }
        long coins = (long) (count * state.data.getJSONObject("exchangeRates").getDoubleValue(String.valueOf(type)));
        if (coins < 1) {
            throw new BackendServer.Refused("1103", "兑换数量太少，不足1松果");
        }
        return coins;
    }

    /** The users on the other side of the pairs in the list whose key field holds id. */
    private static JSONArray people(State state, String list, String key, long id, String other) {
        JSONArray people = new JSONArray();
        for (Object p : state.list(list)) {
            JSONObject pair = (JSONObject) p;
            if (pair.getLongValue(key) == id) {
                JSONObject user = state.user(pair.getLongValue(other));
                JSONObject person = new JSONObject();
                for (String field : new String[]{"userId", "username", "avatar", "signature", "sex", "age"}) {
                    person.put(field, user.get(field));
                }
                people.add(person);
            }
        }
        return people;
    }

    private static JSONObject find(JSONArray list, String key, long value) {
        for (Object item : list) {
            if (((JSONObject) item).getLongValue(key) == value) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
