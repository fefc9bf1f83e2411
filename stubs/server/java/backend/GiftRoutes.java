/*
 * Answers the room's gift, egg-game and first-recharge paths from the shared State, and pushes
 * what the room sees through VoiceLiveRoutes.publish. Sending a gift charges the sender needcoin
 * times max(1, number) for each receiver and adds that sum to the room's hostVotes and userVotes,
 * to each receiver's votes and, in a party room, to the coin of his seat; it then publishes each
 * gift and the room's standing, which is its place among the live rooms of its voiceType and its
 * gap to the nearest room above. Hammers cost hammerCoin each, and each smash takes one and gives
 * the next seeded prize, counting from the user's running smashed total; each result is logged
 * under the epoch day for the today and yesterday rankings. A first-recharge tier can be claimed
 * once, when the user's paid orders reach its money, and its itemType 3 awards are credited as
 * coins.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

/**
 * In a room: the gift list and sending gifts (paid in coins, shown to the room as the gift's
 * message), the egg game (hammers bought with coins, smashed for the seeded prizes, its lucky
 * ranking), a worn car's entry animation and the first-recharge offer (its tiers, claimed once a paid order reaches the tier).
 */
class GiftRoutes {
    /**
     * Where a room stands among the live rooms of its kind by the votes its gifts have brought
     * (hostVotes): its place, the votes it lacks to the room above (-1 at the top) and its votes.
     */
    static JSONObject standing(State state, JSONObject room) {
        long votes = room.getLongValue("hostVotes");
        int place = 1;
        long above = -1;
        for (Object item : state.list("rooms")) {
            JSONObject other = (JSONObject) item;
            long theirs = other.getLongValue("hostVotes");
            if (other != room && other.getIntValue("voiceType") == room.getIntValue("voiceType")
                    && other.getIntValue("liveStatus") == 1 && theirs > votes) {
                place++;
                above = above < 0 ? theirs : Math.min(above, theirs);
            }
        }
        JSONObject standing = new JSONObject();
        standing.put("currentRanking", place);
        standing.put("fireGap", above < 0 ? -1 : above - votes);
        standing.put("roomNowVotes", votes);
        standing.put("userVotes", room.getLongValue("userVotes"));
        return standing;
    }

    static void register(BackendServer server) {
        State state = server.state;
        server.route("/voice/api/gift/getGiftList", req -> state.list("gifts"));
        // the gift times its number to each receiver, paid by the sender; the room sees each gift,
        // and a party room its seats with the love values the gifts added (LM_UpdateMike)
        server.route("/voice/api/gift/giftSender", req -> {
            JSONObject gift = find(state.list("gifts"), "id", req.getLong("giftId"));
            if (gift == null) {
                throw new BackendServer.Refused("2201", "礼物不存在");
            }
            JSONArray to = req.json.getJSONArray("toUserIds");
            if (to == null || to.isEmpty()) {
                throw new BackendServer.Refused("2202", "请选择收礼人");
            }
            long each = gift.getLongValue("needcoin") * Math.max(1, req.getLong("number"));
            JSONObject user = state.user(req.uid);
            if (user.getLongValue("coin") < each * to.size()) {
                throw new BackendServer.Refused("2205", "松果不足");
            }
            user.put("coin", user.getLongValue("coin") - each * to.size());
            JSONObject room = state.room(req.getLong("roomId"));
            room.put("hostVotes", room.getLongValue("hostVotes") + each * to.size());
            // what users have given in the room (its contribution board)
            room.put("userVotes", room.getLongValue("userVotes") + each * to.size());
            JSONObject sent = null;
            for (Object id : to) {
                JSONObject receiver = state.user(((Number) id).longValue());
                receiver.put("votes", receiver.getLongValue("votes") + each);
                // and the love value of the seat he is on
                JSONObject seat = room.containsKey("seats") ? PartyRoomRoutes.seatOf(room, receiver.getLongValue("userId")) : null;
                if (seat != null) {
                    seat.put("coin", seat.getLongValue("coin") + each);
                }
                JSONObject record = new JSONObject();
                record.put("anchorId", receiver.getLongValue("userId"));
                record.put("uid", req.uid);
                record.put("votes", each);
                record.put("days", 0);
                state.list("voterecords").add(record);
                sent = new JSONObject();
                sent.put("roomId", room.getLongValue("roomId"));
                sent.put("userId", req.uid);
                sent.put("userName", user.getString("username"));
                sent.put("anchorId", receiver.getLongValue("userId"));
                sent.put("giftId", gift.getLongValue("id"));
                sent.put("type", 1);
                sent.put("gifticon", gift.getString("gifticon"));
                sent.put("giftswf", gift.getString("giftswf"));
                sent.put("videoUrl", gift.getString("videoUrl"));
                sent.put("votes", each);
                VoiceLiveRoutes.publish(room, req.uid, "LM_GiftContent", sent);
                // and its line in the room's chat
                VoiceLiveRoutes.publish(room, req.uid, "LM_GiftMsg", VoiceLiveRoutes.chat(room, req.uid, 3,
                        user.getString("username") + " 送给 " + receiver.getString("username") + " "
                                + gift.getString("giftname") + " x" + Math.max(1, req.getLong("number"))));
            }
            VoiceLiveRoutes.publish(room, req.uid, "LM_MessageForGift", standing(state, room));
            if (room.containsKey("seats")) {
                PartyRoomRoutes.updated(room, req.uid, "sendGift");
            }
            return sent;
        });

        // the egg game
        server.route("/voice/api/game/getGame", req -> {
            JSONObject game = (JSONObject) state.data.getJSONObject("eggGame").clone();
            game.remove("prizes");
            JSONObject user = state.user(req.uid);
            game.put("hammerNum", user.getIntValue("hammers"));
            game.put("isUnsendMsg", user.containsKey("isUnsendMsg") ? user.getIntValue("isUnsendMsg") : 1);
            return game;
        });
        server.route("/voice/api/game/exchangeHammer", req -> {
            int num = req.getInt("num");
            if (num <= 0) {
                throw new BackendServer.Refused("2204", "购买数量必须大于0");
            }
            JSONObject user = state.user(req.uid);
            long cost = (long) num * state.data.getJSONObject("eggGame").getLongValue("hammerCoin");
            if (user.getLongValue("coin") < cost) {
                throw new BackendServer.Refused("2205", "松果不足");
            }
            user.put("coin", user.getLongValue("coin") - cost);
            user.put("hammers", user.getIntValue("hammers") + num);
            return "购买成功";
        });
        // each smash takes a hammer and gives the next of the prizes in turn
        server.route("/voice/api/game/startGame", req -> {
            int num = req.getInt("num");
            JSONObject user = state.user(req.uid);
            if (num <= 0 || user.getIntValue("hammers") < num) {
                throw new BackendServer.Refused("2206", "锤子不足");
            }
            JSONArray prizes = state.data.getJSONObject("eggGame").getJSONArray("prizes");
            int smashed = user.getIntValue("smashed");
            JSONArray awards = new JSONArray();
            for (int i = 0; i < num; i++) {
                JSONObject prize = prizes.getJSONObject((smashed + i) % prizes.size());
                JSONObject award = find(awards, "giftId", prize.getLongValue("giftId"));
                if (award == null) {
                    award = (JSONObject) prize.clone();
                    award.put("number", 0);
                    awards.add(award);
                }
                award.put("number", award.getIntValue("number") + 1);
            }
            user.put("hammers", user.getIntValue("hammers") - num);
            user.put("smashed", smashed + num);
            for (Object award : awards) {
                JSONObject record = (JSONObject) ((JSONObject) award).clone();
                record.put("uid", req.uid);
                record.put("day", LocalDate.now().toEpochDay());
                state.list("eggRecords").add(record);
            }
            return awards;
        });
        server.route("/voice/api/game/setUnsendMsg", req -> {
            state.user(req.uid).put("isUnsendMsg", req.getInt("isUnsendMsg"));
            return "设置成功";
        });
        // type 1 today's lucky ones, 2 yesterday's: each user with the prizes won that day
        server.route("/voice/api/game/getRanking", req -> {
            long day = LocalDate.now().toEpochDay() - (req.getInt("type") == 2 ? 1 : 0);
            JSONArray ranking = new JSONArray();
            for (Object item : state.list("eggRecords")) {
                JSONObject record = (JSONObject) item;
                if (record.getLongValue("day") != day) {
                    continue;
                }
                JSONObject row = find(ranking, "userId", record.getLongValue("uid"));
                if (row == null) {
                    JSONObject user = state.user(record.getLongValue("uid"));
                    row = new JSONObject();
                    row.put("userId", record.getLongValue("uid"));
                    row.put("userName", user.getString("username"));
                    row.put("avatar", user.getString("avatar"));
                    row.put("giftList", new JSONArray());
                    ranking.add(row);
                }
                JSONObject gift = new JSONObject();
                gift.put("giftId", record.getString("giftId"));
                gift.put("giftName", record.getString("giftname"));
                gift.put("giftIcon", record.getString("gifticon"));
                gift.put("giftNumber", record.getIntValue("number"));
                row.getJSONArray("giftList").add(gift);
            }
            return ranking;
        });

        // the first-recharge offer: shown until a tier is claimed; a tier is open to a user with a
        // paid order of at least its money
        server.route("/voice/api/firstFlush/showFirstFlush", req -> !state.user(req.uid).containsKey("firstFlushReceived"));
        server.route("/voice/api/firstFlush/list", req -> {
            JSONObject user = state.user(req.uid);
            JSONArray tiers = new JSONArray();
            for (Object item : state.list("firstFlush")) {
                JSONObject tier = (JSONObject) ((JSONObject) item).clone();
                tier.put("eligibilityFlag", paid(state, req.uid) >= tier.getDoubleValue("money"));
                tier.put("receiveFlag", tier.getString("money").equals(user.getString("firstFlushReceived")));
                tiers.add(tier);
            }
            return tiers;
        });
        server.route("/voice/api/firstFlush/userFirstFlushReceive", req -> {
            JSONObject user = state.user(req.uid);
            JSONObject tier = null;
            for (Object item : state.list("firstFlush")) {
                if (((JSONObject) item).getString("money").equals(req.get("money"))) {
                    tier = (JSONObject) item;
                }
            }
            if (tier == null || paid(state, req.uid) < tier.getDoubleValue("money")) {
                throw new BackendServer.Refused("2301", "未达到领取条件");
            }
            if (user.containsKey("firstFlushReceived")) {
                throw new BackendServer.Refused("2302", "已领取");
            }
            user.put("firstFlushReceived", tier.getString("money"));
            // itemType 3: coins
            for (Object item : tier.getJSONArray("itemRes")) {
                JSONObject award = (JSONObject) item;
                if (award.getIntValue("itemType") == 3) {
                    user.put("coin", user.getLongValue("coin") + award.getLongValue("itemAwardedNumber"));
                }
            }
            return "领取成功";
        });
    }

    /** A user who comes in with a car worn (effectsType 1, wearType 2) shows its animation to the room. */
    static void entry(State state, JSONObject room, long uid) {
        for (Object item : state.list("effects")) {
            JSONObject effect = (JSONObject) item;
            if (effect.getLongValue("userId") == uid && effect.getIntValue("effectsType") == 1
                    && effect.getIntValue("wearType") == 2 && effect.getString("animation") != null) {
                JSONObject car = new JSONObject();
                car.put("carAnimation", effect.getString("animation"));
                car.put("carPosition", 1);
                VoiceLiveRoutes.publish(room, uid, "LM_joinAnimPlay", car);
            }
        }
    }

    /** The money of the user's paid orders. */
    private static double paid(State state, long uid) {
        double money = 0;
        for (Object item : state.list("orders")) {
            JSONObject order = (JSONObject) item;
            if (order.getLongValue("uid") == uid && "paid".equals(order.getString("status"))) {
                money += order.getDoubleValue("money");
            }
        }
        return money;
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
