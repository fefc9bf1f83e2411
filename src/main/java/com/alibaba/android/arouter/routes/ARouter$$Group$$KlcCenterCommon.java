/*
 * Fills the router's path-to-route map with the activity routes of the KlcCenterCommon group. Each
 * put links a path key to a RouteMeta built from seven values: the route type, the target activity
 * class, a lowercase path, the group name, an optional map of extra names to integer type codes, a
 * priority and an extra value. The class holds no state of its own, and its only effect is the
 * puts into the map it is given, so calling loadInto again just re-puts the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.centercommon.activity.AboutUsActivity;
import com.britevan.centercommon.activity.AccountCancellationConfirmActivity;
import com.britevan.centercommon.activity.AnchorVerifyResultActivity;
import com.britevan.centercommon.activity.ApplyAnchorActivity;
import com.britevan.centercommon.activity.BirthdayActivity;
import com.britevan.centercommon.activity.CustomerServeActivity;
import com.britevan.centercommon.activity.DressingCenterNewActivity;
import com.britevan.centercommon.activity.EditInformationActivity;
import com.britevan.centercommon.activity.FansGroupActivity;
import com.britevan.centercommon.activity.NameActivity;
import com.britevan.centercommon.activity.PersonalActivity;
import com.britevan.centercommon.activity.SettingAppActivity;
import com.britevan.centercommon.activity.TagActivity;
import com.britevan.centercommon.activity.UpLoadIdCardActivity;
import com.britevan.centercommon.activity.YoungPatternActivity;
import com.britevan.centercommon.activity.YoungPatternConfirmPassWordActivity;
import com.britevan.centercommon.activity.YoungPatternSetPassWordActivity;
import com.britevan.centercommon.activity.InvitationRankActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcCenterCommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every route here passes -1 as priority and Integer.MIN_VALUE (-2147483648) as extra. A null
    // parameter map is passed when the activity declares no extras.
    atlas.put("/KlcCenterCommon/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/klccentercommon/aboutusactivity", "klccentercommon", null, -1, -2147483648));
    // Parameter maps are anonymous HashMap subclasses filled in an instance initializer. Each
    // entry names an intent extra and gives its integer type code; here there is one extra, type,
    // with code 3.
    atlas.put("/KlcCenterCommon/AccountCancellationConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmActivity.class, "/klccentercommon/accountcancellationconfirmactivity", "klccentercommon", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // Two extras with different codes, AuthInfo with 10 and VerifyResult with 3, so they are
    // declared as different kinds of value.
    atlas.put("/KlcCenterCommon/AnchorVerifyResultActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorVerifyResultActivity.class, "/klccentercommon/anchorverifyresultactivity", "klccentercommon", new HashMap<String, Integer>() {{put("AuthInfo", 10); put("VerifyResult", 3); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/ApplyAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/klccentercommon/applyanchoractivity", "klccentercommon", null, -1, -2147483648));
    // Equal codes mean equal kinds: editConstellation and editBirth both use 8, the same code as
    // editOther and editPersonal further down.
    atlas.put("/KlcCenterCommon/BirthdayActivity", RouteMeta.build(RouteType.ACTIVITY, BirthdayActivity.class, "/klccentercommon/birthdayactivity", "klccentercommon", new HashMap<String, Integer>() {{put("editConstellation", 8); put("editBirth", 8); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/CustomerServeActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServeActivity.class, "/klccentercommon/customerserveactivity", "klccentercommon", null, -1, -2147483648));
    atlas.put("/KlcCenterCommon/DressingCenterNewActivity", RouteMeta.build(RouteType.ACTIVITY, DressingCenterNewActivity.class, "/klccentercommon/dressingcenternewactivity", "klccentercommon", null, -1, -2147483648));
    atlas.put("/KlcCenterCommon/EditInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EditInformationActivity.class, "/klccentercommon/editinformationactivity", "klccentercommon", new HashMap<String, Integer>() {{put("UserInfoDto", 10); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/FansGroupActivity", RouteMeta.build(RouteType.ACTIVITY, FansGroupActivity.class, "/klccentercommon/fansgroupactivity", "klccentercommon", null, -1, -2147483648));
    // The path key names InvitationSortActivity but the target is InvitationRankActivity. Callers
    // navigate by the path, so renaming the class leaves the route key unchanged.
    atlas.put("/KlcCenterCommon/InvitationSortActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationRankActivity.class, "/klccentercommon/invitationsortactivity", "klccentercommon", null, -1, -2147483648));
    // Extra names are case sensitive as written, so TYPE here and type on the cancellation route
    // are distinct extras, even though both carry code 3.
    atlas.put("/KlcCenterCommon/NameActivity", RouteMeta.build(RouteType.ACTIVITY, NameActivity.class, "/klccentercommon/nameactivity", "klccentercommon", new HashMap<String, Integer>() {{put("editOther", 8); put("TYPE", 3); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/klccentercommon/personalactivity", "klccentercommon", new HashMap<String, Integer>() {{put("editPersonal", 8); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/SettingAppActivity", RouteMeta.build(RouteType.ACTIVITY, SettingAppActivity.class, "/klccentercommon/settingappactivity", "klccentercommon", null, -1, -2147483648));
    atlas.put("/KlcCenterCommon/TagActivity", RouteMeta.build(RouteType.ACTIVITY, TagActivity.class, "/klccentercommon/tagactivity", "klccentercommon", null, -1, -2147483648));
    atlas.put("/KlcCenterCommon/UpLoadIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpLoadIdCardActivity.class, "/klccentercommon/uploadidcardactivity", "klccentercommon", null, -1, -2147483648));
    // isOpenYoung with code 3 is shared by this route and the set-password route below, so a
    // caller can pass the same extra to either.
    atlas.put("/KlcCenterCommon/YoungPatternActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternActivity.class, "/klccentercommon/youngpatternactivity", "klccentercommon", new HashMap<String, Integer>() {{put("isOpenYoung", 3); }}, -1, -2147483648));
    atlas.put("/KlcCenterCommon/YoungPatternConfirmPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternConfirmPassWordActivity.class, "/klccentercommon/youngpatternconfirmpasswordactivity", "klccentercommon", null, -1, -2147483648));
    // A second put with an existing key would replace the earlier RouteMeta in the map, so each
    // path key here must stay unique.
    atlas.put("/KlcCenterCommon/YoungPatternSetPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPatternSetPassWordActivity.class, "/klccentercommon/youngpatternsetpasswordactivity", "klccentercommon", new HashMap<String, Integer>() {{put("isforget", 3); put("isOpenYoung", 3); }}, -1, -2147483648));
  }
}
