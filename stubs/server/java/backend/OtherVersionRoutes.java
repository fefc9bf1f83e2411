/*
 * Answers the older app screens from the shared State's lists (channels, rooms, ads, users,
 * incomes, trends and trendComments), and most of its list routes sort and then page their result
 * with BackendServer.page. Likes toggle in each trend's likes array. A new comment gets the
 * highest existing commentid plus one. Routes that return no data wrap a string in a single no_use
 * field.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * What the classes of the app's other version ask for: the older home tabs (channels, rooms, ads,
 * the one-to-one hall and its meet screen), the income ranking, and the trends' comments with the
 * inbox of comments and likes a user's trends got.
 */
class OtherVersionRoutes {

    static void register(BackendServer server) {
        State state = server.state;

        // type 3: the live channels; 5: the one-to-one hall's sorts
        server.route("/api/home/getHomeSquareLiveHeader", req -> {
            JSONObject header = new JSONObject();
            header.put("liveChannels", state.list("channels"));
            header.put("hotSorts", state.list("hotSorts"));
            return header;
        });
        // the open rooms of a channel (tagId 0: of all), most popular first
        server.route("/api/home/getHomeDataList", req -> {
            List<JSONObject> halls = new ArrayList<>();
            for (Object item : state.list("rooms")) {
                JSONObject room = (JSONObject) item;
                if (req.getLong("tagId") == 0 || room.getLongValue("channelId") == req.getLong("tagId")) {
                    halls.add(hall(state, room));
                }
            }
            halls.sort(Comparator.comparingInt((JSONObject hall) -> hall.getIntValue("hostVotes")).reversed());
            return BackendServer.page(req, halls, req.getInt("pageIndex"), req.getInt("pageSize"));
        });
        server.route("/api/login/adslist", req -> {
            JSONArray ads = new JSONArray();
            for (Object ad : state.list("ads")) {
                if (((JSONObject) ad).getIntValue("type") == req.getInt("type")) {
                    ads.add(ad);
                }
            }
            return ads;
        });
        // the users one can call: not oneself, not blocked, of the sex (0: any) and city asked for
        server.route("/api/home/getHomO2ODataList", req -> {
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : state.users.values()) {
                String city = user.getString("city");
                if (user.getLongValue("userId") != req.uid && !user.containsKey("disabled")
                        && (req.getInt("sex") == 0 || user.getIntValue("sex") == req.getInt("sex"))
                        && (address(req).isEmpty() || (city != null && city.contains(address(req))))) {
                    JSONObject o2o = new JSONObject();
                    o2o.put("userId", user.getLongValue("userId"));
                    o2o.put("username", user.getString("username"));
                    o2o.put("avatar", user.getString("avatar"));
                    o2o.put("signature", user.getString("signature"));
                    users.add(o2o);
                }
            }
            return BackendServer.page(req, users, req.getInt("pageIndex"), req.getInt("pageSize"));
        });
        // "0": a verified anchor goes on; "1": not verified yet
        server.route("/api/anchor/is_auth", req -> {
            JSONObject auth = state.user(req.uid).getJSONObject("auth");
            return none(auth != null && auth.getIntValue("status") == 0 ? "0" : "1");
        });
        server.route("/api/OOOLive/meetposts", req -> none(state.data.getString("meetTips")));
        server.route("/api/OOOLive/meetUser", req -> {
            JSONArray users = new JSONArray();
            for (JSONObject user : state.users.values()) {
                if (user.getLongValue("userId") != req.uid && !user.containsKey("disabled")) {
                    JSONObject meet = new JSONObject();
                    meet.put("userId", user.getLongValue("userId"));
                    meet.put("userName", user.getString("username"));
                    meet.put("liveThumb", user.getString("avatar"));
                    users.add(meet);
                }
            }
            return users;
        });

        // the income ranking, most earned first
        server.route("/api/user/incomeRanking", req ->
                BackendServer.page(req, ranking(state), req.getInt("page"), req.getInt("pageSize")));
        server.route("/api/user/myIncomeRanking", req -> {
            List<JSONObject> ranking = ranking(state);
            for (JSONObject rank : ranking) {
                if (rank.getLongValue("uid") == req.uid) {
                    return rank;
                }
            }
            return income(state, req.uid, ranking.size() + 1, 0, 0);
        });

        // the comments and likes the user's trends got, newest first
        server.route("/api/message/videoCommentsList", req -> {
            List<JSONObject> inbox = new ArrayList<>();
            for (Object item : state.list("trends")) {
                JSONObject trend = (JSONObject) item;
                if (trend.getLongValue("uid") != req.uid) {
                    continue;
                }
                for (JSONObject comment : comments(state, trend.getLongValue("id"))) {
                    if (comment.getLongValue("uid") != req.uid) {
                        inbox.add(message(state, trend, comment, 1));
                    }
                }
                for (Object like : trend.getJSONArray("likes")) {
                    inbox.add(message(state, trend, (JSONObject) like, 2));
                }
            }
            inbox.sort(Comparator.comparingLong((JSONObject msg) -> msg.getLongValue("addtime")).reversed());
            return BackendServer.page(req, inbox, req.getInt("page"), req.getInt("pageSize"));
        });
        server.route("/api/video/getUserVideoInfo", req -> {
            JSONObject trend = trend(state, req.getLong("videoId"));
            JSONObject owner = state.user(trend.getLongValue("uid"));
            JSONObject video = (JSONObject) trend.clone();
            video.remove("likes");
            video.put("userName", owner.getString("username"));
            video.put("avatar", owner.getString("avatar"));
            video.put("sex", owner.getIntValue("sex"));
            video.put("likes", trend.getJSONArray("likes").size());
            video.put("isLike", likedBy(trend, req.uid) ? 1 : 0);
            JSONArray list = new JSONArray();
            for (JSONObject comment : comments(state, trend.getLongValue("id"))) {
                list.add(comment(state, comment));
            }
            video.put("comments", list.size());
            video.put("commentList", list);
            return video;
        });
        server.route("/api/video/videoZan", req -> {
            JSONObject trend = trend(state, req.getLong("videoId"));
            if (!trend.getJSONArray("likes").removeIf(like -> ((JSONObject) like).getLongValue("uid") == req.uid)) {
                JSONObject like = new JSONObject();
                like.put("uid", req.uid);
                like.put("addtime", System.currentTimeMillis());
                trend.getJSONArray("likes").add(like);
            }
            return none("");
        });
        server.route("/api/video/getCommentBasicInfo", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject comment : comments(state, trend(state, req.getLong("videoId")).getLongValue("id"))) {
                list.add(comment(state, comment));
            }
            return BackendServer.page(req, list, req.getInt("pageIndex"), req.getInt("pageSize"));
        });
        server.route("/api/video/getCommentCount", req ->
                none(String.valueOf(comments(state, trend(state, req.getLong("videoId")).getLongValue("id")).size())));
        // type 1: on the trend id; 2: a reply to the comment id, on that comment's trend
        server.route("/api/video/addComment", req -> {
            String content = req.get("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.Refused("4001", "评论内容不能为空");
            }
            long videoId = req.getInt("type") == 2
                    ? commentOf(state, req.getLong("id")).getLongValue("videoId")
                    : trend(state, req.getLong("id")).getLongValue("id");
            long id = 0;
            for (Object item : state.list("trendComments")) {
                id = Math.max(id, ((JSONObject) item).getLongValue("commentid"));
            }
            JSONObject comment = new JSONObject();
            comment.put("commentid", id + 1);
            comment.put("videoId", videoId);
            comment.put("uid", req.uid);
            comment.put("content", content);
            comment.put("addtime", System.currentTimeMillis());
            state.list("trendComments").add(comment);
            return none(String.valueOf(id + 1));
        });
        // one's own comment, or one on one's own trend
        server.route("/api/video/delComment", req -> {
            JSONObject comment = commentOf(state, req.getLong("commentId"));
            if (comment.getLongValue("uid") != req.uid && trend(state, comment.getLongValue("videoId")).getLongValue("uid") != req.uid) {
                throw new BackendServer.Refused("4003", "无权删除该评论");
            }
            state.list("trendComments").remove(comment);
            return none("");
        });
    }

    private static String address(BackendServer.Req req) {
        return req.get("address") == null ? "" : req.get("address");
    }

    private static JSONObject none(String value) {
        JSONObject none = new JSONObject();
        none.put("no_use", value);
        return none;
    }

    /** A room as the older home lists show it (AppHomeHall). */
    private static JSONObject hall(State state, JSONObject room) {
        JSONObject owner = state.user(room.getLongValue("uid"));
        JSONObject hall = new JSONObject();
        hall.put("userId", owner.getLongValue("userId"));
        hall.put("roomId", room.getLongValue("roomId"));
        hall.put("sourceType", room.getIntValue("sourceType"));
        hall.put("title", room.getString("title"));
        hall.put("thumb", room.getString("thumb"));
        hall.put("username", owner.getString("username"));
        hall.put("avatar", owner.getString("avatar"));
        hall.put("hostVotes", room.getIntValue("hostVotes"));
        return hall;
    }

    private static List<JSONObject> ranking(State state) {
        List<JSONObject> incomes = new ArrayList<>();
        for (Object item : state.list("incomes")) {
            incomes.add((JSONObject) item);
        }
        incomes.sort(Comparator.comparingDouble((JSONObject income) -> income.getDoubleValue("amount")).reversed());
        List<JSONObject> ranking = new ArrayList<>();
        for (JSONObject income : incomes) {
            ranking.add(income(state, income.getLongValue("uid"), ranking.size() + 1,
                    income.getIntValue("invitations"), income.getDoubleValue("amount")));
        }
        return ranking;
    }

    /** A place of the income ranking (AppUserIncomeRankingDto). */
    private static JSONObject income(State state, long uid, int rank, int invitations, double amount) {
        JSONObject user = state.user(uid);
        JSONObject income = new JSONObject();
        income.put("uid", uid);
        income.put("serialNumber", rank);
        income.put("avatar", user.getString("avatar"));
        income.put("username", user.getString("username"));
        income.put("numberOfInvitations", invitations);
        income.put("totalAmount", amount);
        return income;
    }

    private static JSONObject trend(State state, long id) {
        for (Object trend : state.list("trends")) {
            if (((JSONObject) trend).getLongValue("id") == id) {
                return (JSONObject) trend;
            }
        }
        throw new BackendServer.Refused("4004", "动态不存在");
    }

    private static JSONObject commentOf(State state, long id) {
        for (Object comment : state.list("trendComments")) {
            if (((JSONObject) comment).getLongValue("commentid") == id) {
                return (JSONObject) comment;
            }
        }
        throw new BackendServer.Refused("4004", "评论不存在");
    }

    /** The comments of a trend, newest first. */
    private static List<JSONObject> comments(State state, long videoId) {
        List<JSONObject> comments = new ArrayList<>();
        for (Object item : state.list("trendComments")) {
            if (((JSONObject) item).getLongValue("videoId") == videoId) {
                comments.add((JSONObject) item);
            }
        }
        comments.sort(Comparator.comparingLong((JSONObject comment) -> comment.getLongValue("addtime")).reversed());
        return comments;
    }

    private static boolean likedBy(JSONObject trend, long uid) {
        for (Object like : trend.getJSONArray("likes")) {
            if (((JSONObject) like).getLongValue("uid") == uid) {
                return true;
            }
        }
        return false;
    }

    /** A comment as the comment lists show it (ApiUsersVideoComments). */
    private static JSONObject comment(State state, JSONObject comment) {
        JSONObject user = state.user(comment.getLongValue("uid"));
        JSONObject shown = new JSONObject();
        shown.put("commentid", comment.getLongValue("commentid"));
        shown.put("userName", user.getString("username"));
        shown.put("avatar", user.getString("avatar"));
        shown.put("content", comment.getString("content"));
        shown.put("addtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(comment.getLongValue("addtime"))));
        return shown;
    }

    /** A comment (type 1) or a like (2) in the inbox (ApiCommentsMsg). */
    private static JSONObject message(State state, JSONObject trend, JSONObject from, int type) {
        JSONObject user = state.user(from.getLongValue("uid"));
        JSONObject msg = new JSONObject();
        msg.put("commentId", from.getLongValue("commentid"));
        msg.put("videoId", trend.getLongValue("id"));
        msg.put("type", type);
        msg.put("userName", user.getString("username"));
        msg.put("avatar", user.getString("avatar"));
        msg.put("content", from.getString("content"));
        msg.put("url", trend.getString("thumb"));
        msg.put("addtime", from.getLongValue("addtime"));
        return msg;
    }
}
