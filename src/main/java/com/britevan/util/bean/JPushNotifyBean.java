package com.britevan.util.bean;

/**
 * Extras of a push notification, parsed with Gson. routerType 2 opens url, 3 opens the room in
 * appRoomInfo, which may arrive as a JSON string or as an object.
 */
public class JPushNotifyBean {
    private Integer routerType;
    private String url;
    private Integer activityType;
    private Object appRoomInfo;

    public Integer getRouterType() {
        return routerType;
    }

    public String getUrl() {
        return url;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public Object getAppRoomInfo() {
        return appRoomInfo;
    }
}
