/*
 * Holds one user's account, profile, device, live-room, balance and settings data as public
 * mutable fields, and moves it between Android components as a Parcelable. The protected Parcel
 * constructor and writeToParcel form one pair: the reader consumes values in exactly the order the
 * writer emits them, with no field names or type tags in between, so the two lists must stay in
 * step. CREATOR is the entry the framework uses to rebuild an instance, and it hands the Parcel
 * straight to that constructor. toString renders every field, including uuid, which the parcel
 * pair never carries.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are public and have no setters or checks, so any caller can write any value; flags such
 * as status or delFlag are plain ints, and values other than 0 or 1 pass through the parcel
 * unchanged.
 */
public class ApiUsersInfo implements Parcelable {
    /**
     * The only long field; it is written with writeLong and read with readLong, so switching
     * either side to an int call would shift every value that follows.
     */
    public long userid;//用户ID
    public int regType;//登记类型(0 普通登陆,1第三方登陆)
    public String openid;//对应第三方标识
    /**
     * Carried as a string right after openid in both parcel methods.
     */
    public String unionid;
    /**
     * Not written by writeToParcel and not read by the Parcel constructor, so an instance rebuilt
     * through CREATOR always has uuid null whatever the sender held; only toString shows it.
     */
    public Object uuid;

    public String username;//用户名
    public String mobile;//手机号
    public String password;//密码
    public String salt;//加密盐
    public int status;// 帐号状态（0锁定 1有效）
    /**
     * A string placed between status and ipaddr in the parcel order; like the other String fields
     * it may be null, and writeString and readString carry null through as null.
     */
    public String deviceId;
    public String ipaddr;
    public int delFlag;// 删除状态[0=未删除，1=删除]
    public String headFrame;//头像框
    public String createTime;//用户注册时间
    public String lastLoginTime;//上次登录时间
    public String userEmail;//用户的电子邮箱
    public String userUrl;//个人网址/博客地址
    public String avatar;//用户头像/头像地址
    public String avatarThumb;//用户头像/头像小图地址
    public int sex;// 性别 0:保密1:男;2:女
    public String birthday;//用户生日
    public String signature;//个性签名
    public String lastLoginIp;//用户登录IP 】
    public String userActivationKey;//激活KEY】
    public int userStatus;//用户状态】
    public int score;//用户积分
    public int userType;//用户类型（1:admin ;2:会员）
    public int coin;//虚拟币余额
    public int votes;//印票
    public int votestotal;////累计印票
    public int consumption;//消费金额】
    public String province;// 省】
    public String city;//城市 】
    public String address;//详细地址
    public int isrecommend;//是否为推荐主编】
    public String loginType;//第三方登陆类型
    public int iszombie;//是否是机器人
    public int isrecord;//是否有直播录像  0 没有 1有
    public int iszombiep;//设为僵尸开启自动进出房间回调的积分值
    public int issuper;//是否是超管
    public int ishot;//是否是热门{1:热门}
    /**
     * Parcelled and printed as a string, so a numeric-looking value keeps its exact text, leading
     * zeros included.
     */
    public String goodnum;
    public String source;//数据来源
    public int pid;//介绍人ID,
    public String liveThumb;//用户直播时的截图地址
    public int cityEdit;//是否允许修改所在城市  0 不允许 1：允许
    public int role;//角色0用户1主播
    public String appVersion;//app 版本
    public String phoneSystem;//手机系统
    public String phoneFirm;//手机厂商
    public String phoneModel;//手机型号
    public String phoneUuid;//  手机唯一id
    public int lockVersion;//锁标记
    public int level;//等级
    public int adminUserId;//绑定的运营用户id
    public int adminGuildId;//绑定的公会用户id
    public int anchorPerc;//主播分成
    public int onlineStatus;//上下线状态    1 上线  0：下线
    public String nickname;//用户昵称
    public String wechat;//微信号
    public int height;//身高
    public int weight;//体重
    public String vocation;//职业
    public String constellation;//星座
    public int userPoint;//用户信誉分
    public int anchorPoint;//主播信誉分
    public int userGrade;//用户信誉等级
    public int anchorGrade;//主播信誉等级
    public String portrait;//个人照片列表
    public int wealthGrade;//财富等级
    public int nobleGrade;//贵族等级
    public String userGradeIcon;//用户等级图标
    public int liveStatus;//直播状态    1 直播中  0：下线
    public int isAutomatic;//是否自动接单    1 自动接单  0：不能自动接单
    public int agentId;//代理ID
    public int totalCharge;//累计充值
    public int totalCash;//累计提现
    public int guildId;//公会id
    public int isAnchorAuth;//是否是主播
    public String optUserName;//运维
    public String lockTime;//封号时间
    public String lockReason;//封号原因
    public String inviteCode;//邀请码
    public int amount;//可提现余额
    public int totalAmount;//累计提现金额
    public int userSetOnlineStatus;//用户设置的在线状态
    public int oooLiveStatus;//直播状态    0 空闲 1 忙碌 2 离线
    public int isRecommend;//是否显示推荐
    /**
     * lng and lat are the only double fields; they are written as lng then lat and read the same
     * way, so swapping either pair silently exchanges the coordinates instead of failing.
     */
    public double lng;//经度
    public double lat;//纬度
    public int groupId;//聊天分组
    public int awardLoginDay;//已领取的登录天数
    public int isSvip;//是否是vip
    /**
     * An int, unlike the string ids near it, so it goes through writeInt and readInt.
     */
    public int sessionid;
    public String lastLoginDay;//最后一次登录时间
    public int headNo;//头像挂件
    public int registerCallSecond;//通话挂断等待时间
    public int registerCallTime;//累计通话时长
    public int isNotDisturb;//是否开启勿扰模式【0 为关闭，1为开启】
    public int isOooAccount;//是否是 OOO 接单聊天子号 【0 为真实账号，1为OOO接单子账号】
    public int isLiveAccount;//是否是直播间的后台子账号，【0 为真实账号，1为子账号】
    public int roomType;//直播间类型【0 为无密码直播，1为密码直播，2 为收费直播，3 门票收费】
    public int channelId;//频道id
    public String portrait1;//「主播人设」
    public String portrait2;//「魅力部位」
    public String portrait3;//「其他爱好」
    public String portrait4;//「期待恋爱感觉」
    public String portrait5;//「强迫行为」
    public String liveUrl;//直播地址
    public int videoCoin;//视频聊天收费标准
    public int voiceCoin;//语音聊天收费标准
    public String poster;//视频聊天封面
    public String video;//视频聊天视频
    public String videoImg;//视频聊天视频预览图
    public String voice;//语音视频聊天语音介绍
    /**
     * Parcelled as a string right after voice, and kept apart from the int roomType.
     */
    public String roomTypeVal;
    public String roomTitle;//标题
    /**
     * Parcelled as a string between roomTitle and readShortVideoNumber, separately from the single
     * liveThumb string.
     */
    public String liveThumbs;
    /**
     * An int counter with no bound check; it is copied as is through the parcel.
     */
    public int readShortVideoNumber;
    public int voiceStatus;//0 正常，1禁麦
    public int kickTime;//禁止进入房间时间
    public int isLocation;//1隐藏位置
    public String lastOffLineTime;//直播结束时间
    public String updatePwdTime;//修改密码时间
    public int lastGameNum;//最后游戏入场编号
    public int signCount;//签到天数
    public String signTime;//签到时间
    public int maxSignCount;//最大连续签到天数
    public int gsRoomId;//房间id
    public int gsRoomType;//房间直播类型（1：无密码，2：有密码，3：收费房间）
    public int liveFunction;//直播功能
    public int isYouthModel;//是否儿童模式 1，是，0否
    public String youthPassword;//儿童模式密码
    public int chargeShow;//是否显示守护标识 1显示，0不显示
    public int devoteShow;//是否显示贡献榜 1显示，0不显示
    public int isPush;//是否允许推送 1允许，0不允许
    public int isTone;//是否展示提示音，1是，0否
    public int joinRoomShow;//是否开启进房动画，1是，0否
    public int broadCast;//是否开启房间广播，1是，0否
    public int whetherEnablePositioningShow;//是否开启位置功能 1开启，0关闭
    public int pushPlatform;//推送平台
    public String pushRegisterId;//推送客户端id
    public int drawNum;//抽奖次数
    public String channel;//渠道
    public int hammerNum;//克隆锤次数
    public String androidid;//androidID
    public String imei;//imei
    public String oaid;//oaid
    public String mac;//mac
    public String idfa;//IDFA
    public int isUnsendMsg;//是否开启屏蔽房间内发送消息两秒内相同的消息，1是，0否
    public int jerky;//礼物可兑换金币数量
    public int totalJerky;//礼物累计可兑换金币数量
    public int charqui;//土豆
    public int totalCharqui;//累计土豆
    public int cancelStatus;//注销申请状态 0为未申请，1已申请
    public int cancelApplyTime;//注销申请时间
    public int cancelTime;//注销时间
    /**
     * Leaves every int and long at 0, every double at 0.0 and every reference null, so a fresh
     * instance reports status 0, delFlag 0, role 0 and so on until the fields are filled in.
     */
    public ApiUsersInfo() {
    }

    /**
     * Rebuilds an instance by reading one value per field, in the same order and with the same
     * type call that writeToParcel used. Parcel data has no markers, so each read takes the next
     * bytes whatever they were meant to be; if one read is added, dropped or moved, every later
     * field gets the wrong value or the read runs off the data. It is protected, so outside the
     * package and subclasses instances come from the public constructor or CREATOR.
     */
    protected ApiUsersInfo(Parcel in) {
        // The first read must match the first write, which is writeLong(userid); for example a
        // sender with userid 5 and regType 1 gives readLong() = 5 and then readInt() = 1.
        userid = in.readLong();
        regType = in.readInt();
        openid = in.readString();
        unionid = in.readString();
        // uuid is skipped here on purpose to mirror writeToParcel, which also goes straight from
        // unionid to username.
        username = in.readString();
        mobile = in.readString();
        password = in.readString();
        salt = in.readString();
        status = in.readInt();
        deviceId = in.readString();
        ipaddr = in.readString();
        delFlag = in.readInt();
        headFrame = in.readString();
        createTime = in.readString();
        lastLoginTime = in.readString();
        userEmail = in.readString();
        userUrl = in.readString();
        avatar = in.readString();
        avatarThumb = in.readString();
        sex = in.readInt();
        birthday = in.readString();
        signature = in.readString();
        lastLoginIp = in.readString();
        userActivationKey = in.readString();
        userStatus = in.readInt();
        score = in.readInt();
        userType = in.readInt();
        coin = in.readInt();
        votes = in.readInt();
        votestotal = in.readInt();
        consumption = in.readInt();
        province = in.readString();
        city = in.readString();
        address = in.readString();
        isrecommend = in.readInt();
        loginType = in.readString();
        iszombie = in.readInt();
        isrecord = in.readInt();
        iszombiep = in.readInt();
        issuper = in.readInt();
        ishot = in.readInt();
        goodnum = in.readString();
        source = in.readString();
        pid = in.readInt();
        liveThumb = in.readString();
        cityEdit = in.readInt();
        role = in.readInt();
        appVersion = in.readString();
        phoneSystem = in.readString();
        phoneFirm = in.readString();
        phoneModel = in.readString();
        phoneUuid = in.readString();
        lockVersion = in.readInt();
        level = in.readInt();
        adminUserId = in.readInt();
        adminGuildId = in.readInt();
        anchorPerc = in.readInt();
        onlineStatus = in.readInt();
        nickname = in.readString();
        wechat = in.readString();
        height = in.readInt();
        weight = in.readInt();
        vocation = in.readString();
        constellation = in.readString();
        userPoint = in.readInt();
        anchorPoint = in.readInt();
        userGrade = in.readInt();
        anchorGrade = in.readInt();
        portrait = in.readString();
        wealthGrade = in.readInt();
        nobleGrade = in.readInt();
        userGradeIcon = in.readString();
        liveStatus = in.readInt();
        isAutomatic = in.readInt();
        agentId = in.readInt();
        totalCharge = in.readInt();
        totalCash = in.readInt();
        guildId = in.readInt();
        isAnchorAuth = in.readInt();
        optUserName = in.readString();
        lockTime = in.readString();
        lockReason = in.readString();
        inviteCode = in.readString();
        amount = in.readInt();
        totalAmount = in.readInt();
        userSetOnlineStatus = in.readInt();
        oooLiveStatus = in.readInt();
        isRecommend = in.readInt();
        // Two readDouble calls mirror the two writeDouble calls; reading them with readInt would
        // mis-align the rest of the fields.
        lng = in.readDouble();
        lat = in.readDouble();
        groupId = in.readInt();
        awardLoginDay = in.readInt();
        isSvip = in.readInt();
        sessionid = in.readInt();
        lastLoginDay = in.readString();
        headNo = in.readInt();
        registerCallSecond = in.readInt();
        registerCallTime = in.readInt();
        isNotDisturb = in.readInt();
        isOooAccount = in.readInt();
        isLiveAccount = in.readInt();
        roomType = in.readInt();
        channelId = in.readInt();
        portrait1 = in.readString();
        portrait2 = in.readString();
        portrait3= in.readString();
        portrait4 = in.readString();
        portrait5 = in.readString();
        liveUrl = in.readString();
        videoCoin = in.readInt();
        voiceCoin = in.readInt();
        poster = in.readString();
        video = in.readString();
        videoImg = in.readString();
        voice = in.readString();
        roomTypeVal = in.readString();
        roomTitle = in.readString();
        liveThumbs = in.readString();
        readShortVideoNumber = in.readInt();
        voiceStatus = in.readInt();
        kickTime = in.readInt();
        isLocation = in.readInt();
        lastOffLineTime = in.readString();
        updatePwdTime = in.readString();
        lastGameNum = in.readInt();
        signCount = in.readInt();
        signTime = in.readString();
        maxSignCount = in.readInt();
        gsRoomId = in.readInt();
        gsRoomType = in.readInt();
        liveFunction = in.readInt();
        isYouthModel = in.readInt();
        youthPassword = in.readString();
        chargeShow = in.readInt();
        devoteShow = in.readInt();
        isPush = in.readInt();
        isTone = in.readInt();
        joinRoomShow = in.readInt();
        broadCast = in.readInt();
        whetherEnablePositioningShow = in.readInt();
        pushPlatform = in.readInt();
        pushRegisterId = in.readString();
        drawNum = in.readInt();
        channel = in.readString();
        hammerNum = in.readInt();
        androidid = in.readString();
        imei = in.readString();
        oaid = in.readString();
        mac = in.readString();
        idfa = in.readString();
        isUnsendMsg = in.readInt();
        jerky = in.readInt();
        totalJerky = in.readInt();
        charqui = in.readInt();
        totalCharqui = in.readInt();
        cancelStatus = in.readInt();
        cancelApplyTime = in.readInt();
        // The last value read; a new field has to be read after this line and written after
        // writeInt(cancelTime), or it must sit at the same position in both lists.
        cancelTime = in.readInt();
    }

    /**
     * The framework finds this public static final field by the name CREATOR when it unparcels the
     * class, so renaming it or making it non-static stops instances from being rebuilt.
     */
    public static final Creator<ApiUsersInfo> CREATOR = new Creator<ApiUsersInfo>() {
        @Override
        public ApiUsersInfo createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is kept in one place.
            return new ApiUsersInfo(in);
        }

        @Override
        public ApiUsersInfo[] newArray(int size) {
            // Returns an array of the given size whose slots are all null; the framework fills it
            // when it unparcels an array of this type.
            return new ApiUsersInfo[size];
        }
    };


    /**
     * Builds a one-line dump of all fields in declaration order, uuid included. String fields are
     * wrapped in single quotes and numbers are not, so a null username prints as username='null',
     * while an empty one prints as username=''. uuid goes through string concatenation, so it
     * shows its own toString or the bare word null.
     */
    @Override
    public String toString() {
        return "ApiUsersInfo{" +
                "userid=" + userid +
                ", regType=" + regType +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", uuid=" + uuid +
                ", username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", salt='" + salt + '\'' +
                ", status=" + status +
                ", deviceId='" + deviceId + '\'' +
                ", ipaddr='" + ipaddr + '\'' +
                ", delFlag=" + delFlag +
                ", headFrame='" + headFrame + '\'' +
                ", createTime='" + createTime + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", userUrl='" + userUrl + '\'' +
                ", avatar='" + avatar + '\'' +
                ", avatarThumb='" + avatarThumb + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", signature='" + signature + '\'' +
                ", lastLoginIp='" + lastLoginIp + '\'' +
                ", userActivationKey='" + userActivationKey + '\'' +
                ", userStatus=" + userStatus +
                ", score=" + score +
                ", userType=" + userType +
                ", coin=" + coin +
                ", votes=" + votes +
                ", votestotal=" + votestotal +
                ", consumption=" + consumption +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", isrecommend=" + isrecommend +
                ", loginType='" + loginType + '\'' +
                ", iszombie=" + iszombie +
                ", isrecord=" + isrecord +
                ", iszombiep=" + iszombiep +
                ", issuper=" + issuper +
                ", ishot=" + ishot +
                ", goodnum='" + goodnum + '\'' +
                ", source='" + source + '\'' +
                ", pid=" + pid +
                ", liveThumb='" + liveThumb + '\'' +
                ", cityEdit=" + cityEdit +
                ", role=" + role +
                ", appVersion='" + appVersion + '\'' +
                ", phoneSystem='" + phoneSystem + '\'' +
                ", phoneFirm='" + phoneFirm + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneUuid='" + phoneUuid + '\'' +
                ", lockVersion=" + lockVersion +
                ", level=" + level +
                ", adminUserId=" + adminUserId +
                ", adminGuildId=" + adminGuildId +
                ", anchorPerc=" + anchorPerc +
                ", onlineStatus=" + onlineStatus +
                ", nickname='" + nickname + '\'' +
                ", wechat='" + wechat + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", vocation='" + vocation + '\'' +
                ", constellation='" + constellation + '\'' +
                ", userPoint=" + userPoint +
                ", anchorPoint=" + anchorPoint +
                ", userGrade=" + userGrade +
                ", anchorGrade=" + anchorGrade +
                ", portrait='" + portrait + '\'' +
                ", wealthGrade=" + wealthGrade +
                ", nobleGrade=" + nobleGrade +
                ", userGradeIcon='" + userGradeIcon + '\'' +
                ", liveStatus=" + liveStatus +
                ", isAutomatic=" + isAutomatic +
                ", agentId=" + agentId +
                ", totalCharge=" + totalCharge +
                ", totalCash=" + totalCash +
                ", guildId=" + guildId +
                ", isAnchorAuth=" + isAnchorAuth +
                ", optUserName='" + optUserName + '\'' +
                ", lockTime='" + lockTime + '\'' +
                ", lockReason='" + lockReason + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", amount=" + amount +
                ", totalAmount=" + totalAmount +
                ", userSetOnlineStatus=" + userSetOnlineStatus +
                ", oooLiveStatus=" + oooLiveStatus +
                ", isRecommend=" + isRecommend +
                ", lng=" + lng +
                ", lat=" + lat +
                ", groupId=" + groupId +
                ", awardLoginDay=" + awardLoginDay +
                ", isSvip=" + isSvip +
                ", sessionid=" + sessionid +
                ", lastLoginDay='" + lastLoginDay + '\'' +
                ", headNo=" + headNo +
                ", registerCallSecond=" + registerCallSecond +
                ", registerCallTime=" + registerCallTime +
                ", isNotDisturb=" + isNotDisturb +
                ", isOooAccount=" + isOooAccount +
                ", isLiveAccount=" + isLiveAccount +
                ", roomType=" + roomType +
                ", channelId=" + channelId +
                ", portrait1='" + portrait1 + '\'' +
                ", portrait2='" + portrait2 + '\'' +
                ", portrait3='" + portrait3 + '\'' +
                ", portrait4='" + portrait4 + '\'' +
                ", portrait5='" + portrait5 + '\'' +
                ", liveUrl='" + liveUrl + '\'' +
                ", videoCoin=" + videoCoin +
                ", voiceCoin=" + voiceCoin +
                ", poster='" + poster + '\'' +
                ", video='" + video + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", voice='" + voice + '\'' +
                ", roomTypeVal='" + roomTypeVal + '\'' +
                ", roomTitle='" + roomTitle + '\'' +
                ", liveThumbs='" + liveThumbs + '\'' +
                ", readShortVideoNumber=" + readShortVideoNumber +
                ", voiceStatus=" + voiceStatus +
                ", kickTime=" + kickTime +
                ", isLocation=" + isLocation +
                ", lastOffLineTime='" + lastOffLineTime + '\'' +
                ", updatePwdTime='" + updatePwdTime + '\'' +
                ", lastGameNum=" + lastGameNum +
                ", signCount=" + signCount +
                ", signTime='" + signTime + '\'' +
                ", maxSignCount=" + maxSignCount +
                ", gsRoomId=" + gsRoomId +
                ", gsRoomType=" + gsRoomType +
                ", liveFunction=" + liveFunction +
                ", isYouthModel=" + isYouthModel +
                ", youthPassword='" + youthPassword + '\'' +
                ", chargeShow=" + chargeShow +
                ", devoteShow=" + devoteShow +
                ", isPush=" + isPush +
                ", isTone=" + isTone +
                ", joinRoomShow=" + joinRoomShow +
                ", broadCast=" + broadCast +
                ", whetherEnablePositioningShow=" + whetherEnablePositioningShow +
                ", pushPlatform=" + pushPlatform +
                ", pushRegisterId='" + pushRegisterId + '\'' +
                ", drawNum=" + drawNum +
                ", channel='" + channel + '\'' +
                ", hammerNum=" + hammerNum +
                ", androidid='" + androidid + '\'' +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                ", mac='" + mac + '\'' +
                ", idfa='" + idfa + '\'' +
                ", isUnsendMsg=" + isUnsendMsg +
                ", jerky=" + jerky +
                ", totalJerky=" + totalJerky +
                ", charqui=" + charqui +
                ", totalCharqui=" + totalCharqui +
                ", cancelStatus=" + cancelStatus +
                ", cancelApplyTime=" + cancelApplyTime +
                ", cancelTime=" + cancelTime +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor; none of the fields is written as one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one value per field in the exact order the Parcel constructor reads them, using
     * writeLong for userid, writeDouble for lng and lat, writeInt for the other numbers and
     * writeString for text. The flags argument is not used, so the output is the same whether the
     * object is a return value or an argument. uuid is not written, which is why it is null on the
     * receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the first write, because the Parcel constructor begins with readLong into
        // userid.
        dest.writeLong(userid);
        dest.writeInt(regType);
        dest.writeString(openid);
        // unionid is followed directly by username, with uuid left out, matching the read side.
        dest.writeString(unionid);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(password);
        dest.writeString(salt);
        dest.writeInt(status);
        dest.writeString(deviceId);
        dest.writeString(ipaddr);
        dest.writeInt(delFlag);
        dest.writeString(headFrame);
        dest.writeString(createTime);
        dest.writeString(lastLoginTime);
        dest.writeString(userEmail);
        dest.writeString(userUrl);
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeInt(sex);
        dest.writeString(birthday);
        dest.writeString(signature);
        dest.writeString(lastLoginIp);
        dest.writeString(userActivationKey);
        dest.writeInt(userStatus);
        dest.writeInt(score);
        dest.writeInt(userType);
        dest.writeInt(coin);
        dest.writeInt(votes);
        dest.writeInt(votestotal);
        // consumption is written as an int; a value past the int range would already have wrapped
        // in the field itself, since no wider type or check is used here.
        dest.writeInt(consumption);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeInt(isrecommend);
        dest.writeString(loginType);
        dest.writeInt(iszombie);
        dest.writeInt(isrecord);
        dest.writeInt(iszombiep);
        dest.writeInt(issuper);
        dest.writeInt(ishot);
        dest.writeString(goodnum);
        dest.writeString(source);
        dest.writeInt(pid);
        dest.writeString(liveThumb);
        dest.writeInt(cityEdit);
        dest.writeInt(role);
        dest.writeString(appVersion);
        dest.writeString(phoneSystem);
        dest.writeString(phoneFirm);
        dest.writeString(phoneModel);
        dest.writeString(phoneUuid);
        dest.writeInt(lockVersion);
        dest.writeInt(level);
        dest.writeInt(adminUserId);
        dest.writeInt(adminGuildId);
        dest.writeInt(anchorPerc);
        dest.writeInt(onlineStatus);
        dest.writeString(nickname);
        dest.writeString(wechat);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(vocation);
        dest.writeString(constellation);
        dest.writeInt(userPoint);
        dest.writeInt(anchorPoint);
        dest.writeInt(userGrade);
        dest.writeInt(anchorGrade);
        dest.writeString(portrait);
        dest.writeInt(wealthGrade);
        dest.writeInt(nobleGrade);
        dest.writeString(userGradeIcon);
        dest.writeInt(liveStatus);
        dest.writeInt(isAutomatic);
        dest.writeInt(agentId);
        dest.writeInt(totalCharge);
        dest.writeInt(totalCash);
        dest.writeInt(guildId);
        dest.writeInt(isAnchorAuth);
        dest.writeString(optUserName);
        dest.writeString(lockTime);
        dest.writeString(lockReason);
        dest.writeString(inviteCode);
        dest.writeInt(amount);
        dest.writeInt(totalAmount);
        dest.writeInt(userSetOnlineStatus);
        dest.writeInt(oooLiveStatus);
        dest.writeInt(isRecommend);
        // The two doubles in the same lng then lat order the reader expects.
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeInt(groupId);
        dest.writeInt(awardLoginDay);
        dest.writeInt(isSvip);
        dest.writeInt(sessionid);
        dest.writeString(lastLoginDay);
        dest.writeInt(headNo);
        dest.writeInt(registerCallSecond);
        dest.writeInt(registerCallTime);
        dest.writeInt(isNotDisturb);
        dest.writeInt(isOooAccount);
        dest.writeInt(isLiveAccount);
        dest.writeInt(roomType);
        dest.writeInt(channelId);
        // The five portrait strings go out in numeric order, portrait1 through portrait5, and are
        // read back in that order, so each keeps its slot.
        dest.writeString(portrait1);
        dest.writeString(portrait2);
        dest.writeString(portrait3);
        dest.writeString(portrait4);
        dest.writeString(portrait5);
        dest.writeString(liveUrl);
        dest.writeInt(videoCoin);
        dest.writeInt(voiceCoin);
        dest.writeString(poster);
        dest.writeString(video);
        dest.writeString(videoImg);
        dest.writeString(voice);
        dest.writeString(roomTypeVal);
        dest.writeString(roomTitle);
        dest.writeString(liveThumbs);
        dest.writeInt(readShortVideoNumber);
        dest.writeInt(voiceStatus);
        dest.writeInt(kickTime);
        dest.writeInt(isLocation);
        dest.writeString(lastOffLineTime);
        dest.writeString(updatePwdTime);
        dest.writeInt(lastGameNum);
        dest.writeInt(signCount);
        dest.writeString(signTime);
        dest.writeInt(maxSignCount);
        dest.writeInt(gsRoomId);
        dest.writeInt(gsRoomType);
        dest.writeInt(liveFunction);
        dest.writeInt(isYouthModel);
        // youthPassword is written as plain text like every other String field; the parcel pair
        // does not change or hide any value.
        dest.writeString(youthPassword);
        dest.writeInt(chargeShow);
        dest.writeInt(devoteShow);
        dest.writeInt(isPush);
        dest.writeInt(isTone);
        dest.writeInt(joinRoomShow);
        dest.writeInt(broadCast);
        dest.writeInt(whetherEnablePositioningShow);
        dest.writeInt(pushPlatform);
        dest.writeString(pushRegisterId);
        dest.writeInt(drawNum);
        dest.writeString(channel);
        dest.writeInt(hammerNum);
        dest.writeString(androidid);
        dest.writeString(imei);
        dest.writeString(oaid);
        dest.writeString(mac);
        dest.writeString(idfa);
        dest.writeInt(isUnsendMsg);
        dest.writeInt(jerky);
        dest.writeInt(totalJerky);
        dest.writeInt(charqui);
        dest.writeInt(totalCharqui);
        dest.writeInt(cancelStatus);
        dest.writeInt(cancelApplyTime);
        // The last write; any field appended to the class must be written after this line and read
        // after the matching cancelTime read so both sides keep the same length and order.
        dest.writeInt(cancelTime);
    }
}
