/*
 * Registers the KlcVoiceLive group's six activity routes in the router's path-to-route map, and
 * every route here declares extras. Four of them share ApiJoinRoom with code 10, so one extra of
 * that kind can be passed to the party room, manager, anchor and audience screens alike.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.voicelive.component.ChoiceBGActivity;
import com.britevan.voicelive.component.PartyRoomAudienceActivity;
import com.britevan.voicelive.component.PartyRoomManagerActivity;
import com.britevan.voicelive.component.VoiceLiveAnchorActivity;
import com.britevan.voicelive.component.VoiceLiveAudienceActivity;
import com.britevan.voicelive.component.VoiceLiveIsCloseActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcVoiceLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key JOINPartyRoom opens PartyRoomAudienceActivity. It declares the same two extras and
    // codes as the VoiceLiveAudience route: VocieLiveRoom with 4 and ApiJoinRoom with 10.
    atlas.put("/KlcVoiceLive/JOINPartyRoom", RouteMeta.build(RouteType.ACTIVITY, PartyRoomAudienceActivity.class, "/klcvoicelive/joinpartyroom", "klcvoicelive", new HashMap<String, Integer>() {{put("VocieLiveRoom", 4); put("ApiJoinRoom", 10); }}, -1, -2147483648));
    atlas.put("/KlcVoiceLive/PartyRoomManager", RouteMeta.build(RouteType.ACTIVITY, PartyRoomManagerActivity.class, "/klcvoicelive/partyroommanager", "klcvoicelive", new HashMap<String, Integer>() {{put("ApiJoinRoom", 10); }}, -1, -2147483648));
    // The VoiceBg key opens ChoiceBGActivity and declares anchorId and roomId, both with code 4.
    atlas.put("/KlcVoiceLive/VoiceBg", RouteMeta.build(RouteType.ACTIVITY, ChoiceBGActivity.class, "/klcvoicelive/voicebg", "klcvoicelive", new HashMap<String, Integer>() {{put("anchorId", 4); put("roomId", 4); }}, -1, -2147483648));
    atlas.put("/KlcVoiceLive/VoiceLiveAnchor", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveAnchorActivity.class, "/klcvoicelive/voiceliveanchor", "klcvoicelive", new HashMap<String, Integer>() {{put("AnchorInfo", 10); put("ApiJoinRoom", 10); }}, -1, -2147483648));
    atlas.put("/KlcVoiceLive/VoiceLiveAudience", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveAudienceActivity.class, "/klcvoicelive/voiceliveaudience", "klcvoicelive", new HashMap<String, Integer>() {{put("VocieLiveRoom", 4); put("ApiJoinRoom", 10); }}, -1, -2147483648));
    // Besides VoiceBg, this is the only route here without ApiJoinRoom; it declares
    // extra_appRoomInfo with code 10.
    atlas.put("/KlcVoiceLive/VoiceLiveIsCloseActivity", RouteMeta.build(RouteType.ACTIVITY, VoiceLiveIsCloseActivity.class, "/klcvoicelive/voiceliveiscloseactivity", "klcvoicelive", new HashMap<String, Integer>() {{put("extra_appRoomInfo", 10); }}, -1, -2147483648));
  }
}
