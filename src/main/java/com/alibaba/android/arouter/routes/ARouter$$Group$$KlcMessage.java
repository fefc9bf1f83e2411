/*
 * Fills the router's path-to-route map with the KlcMessage group's seven activity routes. Two of
 * them declare extras through a map of extra name to integer type code, and the other five pass
 * null. The class keeps no state, so its only effect is the puts into the map it receives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.message.activity.ChatRoomActivity;
import com.britevan.message.activity.ConversationListActivity;
import com.britevan.message.activity.NotifyListActivity;
import com.britevan.message.activity.OfficialNewsActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.CommentListActivity;
import com.britevan.message.activity.ReviewsListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcMessage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ChatRoomActivity takes three extras. TO_UID and Name share code 8, while isSingle uses 0,
    // the same code as webTitleHide on the web route.
    atlas.put("/KlcMessage/ChatRoomActivity", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/klcmessage/chatroomactivity", "klcmessage", new HashMap<String, Integer>() {{put("TO_UID", 8); put("isSingle", 0); put("Name", 8); }}, -1, -2147483648));
    atlas.put("/KlcMessage/CommentListActivity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/klcmessage/commentlistactivity", "klcmessage", null, -1, -2147483648));
    atlas.put("/KlcMessage/ConversationListActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationListActivity.class, "/klcmessage/conversationlistactivity", "klcmessage", null, -1, -2147483648));
    atlas.put("/KlcMessage/NotifyListActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyListActivity.class, "/klcmessage/notifylistactivity", "klcmessage", null, -1, -2147483648));
    atlas.put("/KlcMessage/OfficialNewsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsActivity.class, "/klcmessage/officialnewsactivity", "klcmessage", null, -1, -2147483648));
    // id uses code 4 and content uses code 8. As with every route here, the key keeps its mixed
    // case while the stored path and group are lowercase.
    atlas.put("/KlcMessage/OfficialNewsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialNewsDetailsActivity.class, "/klcmessage/officialnewsdetailsactivity", "klcmessage", new HashMap<String, Integer>() {{put("id", 4); put("content", 8); }}, -1, -2147483648));
    atlas.put("/KlcMessage/ReviewsListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewsListActivity.class, "/klcmessage/reviewslistactivity", "klcmessage", null, -1, -2147483648));
  }
}
