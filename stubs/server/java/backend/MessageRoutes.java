/*
 * Registers the message routes, which read and change lists in the shared State: notices() picks a
 * user's notices by category, unread counts come from each notice's read flag, official news keeps
 * its readers in a viewedBy array, and text blocks are looked up in the blocks list.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages: the chat peers' profiles, common words, the content check and the text-chat blocks; the
 * system notices (by category) and the official news, with what each user has read.
 */
class MessageRoutes {
    static void register(BackendServer server) {
        State state = server.state;
        server.route("/voice/api/home/getUsersInfo", req -> {
            JSONArray users = new JSONArray();
            for (Object id : req.json.getJSONArray("userIds")) {
                JSONObject user = state.users.get(Long.parseLong(id.toString()));
                if (user != null) {
                    JSONObject info = new JSONObject();
                    info.put("userid", user.getLongValue("userId"));
                    info.put("username", user.getString("username"));
                    info.put("avatar", user.getString("avatar"));
                    info.put("headFrame", user.getString("headFrame"));
                    info.put("signature", user.getString("signature"));
                    info.put("sex", user.getIntValue("sex"));
                    users.add(info);
                }
            }
            return users;
        });
        server.route("/voice/api/message/getCommonWordsList", req -> state.list("commonWords"));
        server.route("/voice/api/message/riskContent", req -> {
            String content = req.get("content");
            for (Object word : state.list("riskWords")) {
                if (content != null && content.contains((String) word)) {
                    throw new BackendServer.Refused("4001", "消息含有违规内容，请修改后再发送");
                }
            }
            return "ok";
        });
        server.route("/voice/api/message/getBlockinfo", req -> {
            long toUserId = req.getLong("toUserId");
            JSONObject info = new JSONObject();
            info.put("textBlack", textBlack(state, req.uid, toUserId));
            info.put("beTextBlack", textBlack(state, toUserId, req.uid));
            return info;
        });

        server.route("/voice/api/message/getAppSystemNoticeList", req -> {
            JSONArray notices = new JSONArray();
            for (Object n : state.list("noticeTypes")) {
                JSONObject notice = (JSONObject) ((JSONObject) n).clone();
                int unread = 0;
                for (JSONObject message : notices(state, req.uid, notice.getLongValue("id"))) {
                    unread += message.getBooleanValue("read") ? 0 : 1;
                }
                notice.put("noReadNum", unread);
                notices.add(notice);
            }
            return notices;
        });
        server.route("/voice/api/message/getAppSystemNoticeUserList", req ->
                BackendServer.page(req, notices(state, req.uid, req.getLong("noticeId")), req.getInt("currentPage"), req.getInt("pageSize")));
        // the user has opened a category: its notices are read
        server.route("/voice/api/message/clearNoticeMsg", req -> {
            for (JSONObject message : notices(state, req.uid, req.getLong("noticeId"))) {
                message.put("read", true);
            }
            return "ok";
        });
        // agreeing (1) or refusing (2) a notice that waits for an answer (type 1): it becomes 2 or 3
        server.route("/voice/api/message/confirmMessage", req -> {
            for (JSONObject message : notices(state, req.uid, 0)) {
                if (message.getLongValue("id") == req.getLong("noticeId")) {
                    if (message.getIntValue("type") != 1) {
                        throw new BackendServer.Refused("4002", "该消息已处理");
                    }
                    message.put("type", req.getInt("type") == 1 ? 2 : 3);
                    return "ok";
                }
            }
            throw new BackendServer.Refused("4003", "消息不存在");
        });
        server.route("/voice/api/message/getAppSystemNoRead", req -> {
            int system = 0;
            for (JSONObject message : notices(state, req.uid, 0)) {
                system += message.getBooleanValue("read") ? 0 : 1;
            }
            int official = 0;
            for (Object news : state.list("officialNews")) {
                official += viewed((JSONObject) news, req.uid) ? 0 : 1;
            }
            JSONObject noRead = new JSONObject();
            noRead.put("systemNoRead", system);
            noRead.put("officialNoRead", official);
            return noRead;
        });

        server.route("/voice/api/officialNews/getOfficialNewsList", req -> {
            JSONArray list = new JSONArray();
            for (Object n : state.list("officialNews")) {
                JSONObject news = (JSONObject) ((JSONObject) n).clone();
                news.put("isViewed", viewed((JSONObject) n, req.uid) ? 1 : 0);
                news.remove("viewedBy");
                list.add(news);
            }
            return BackendServer.page(req, list, req.getInt("currentPage"), req.getInt("pageSize"));
        });
        server.route("/voice/api/officialNews/messageViewed", req -> {
            for (Object n : state.list("officialNews")) {
                JSONObject news = (JSONObject) n;
                if (news.getLongValue("id") == req.getLong("messageId") && !viewed(news, req.uid)) {
                    news.getJSONArray("viewedBy").add(req.uid);
                }
            }
            return "ok";
        });
    }

    /** 1 when the user blocked the other's text chat. */
    private static int textBlack(State state, long uid, long toUid) {
        for (Object b : state.list("blocks")) {
            JSONObject block = (JSONObject) b;
            if (block.getLongValue("userId") == uid && block.getLongValue("toUId") == toUid) {
                return block.getIntValue("textBlack");
            }
        }
        return 0;
    }

    /** The user's notices of a category (0: of every category), newest first as seeded. */
    private static List<JSONObject> notices(State state, long uid, long noticeId) {
        List<JSONObject> result = new ArrayList<>();
        for (Object m : state.list("notices")) {
            JSONObject message = (JSONObject) m;
            if (message.getLongValue("userId") == uid && (noticeId == 0 || message.getLongValue("noticeId") == noticeId)) {
                result.add(message);
            }
        }
        return result;
    }

    private static boolean viewed(JSONObject news, long uid) {
        for (Object viewer : news.getJSONArray("viewedBy")) {
            if (((Number) viewer).longValue() == uid) {
                return true;
            }
        }
        return false;
    }
}
