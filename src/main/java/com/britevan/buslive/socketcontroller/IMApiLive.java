package com.britevan.buslive.socketcontroller;

/**
 * im 直播接口
 */

public class IMApiLive {
}
