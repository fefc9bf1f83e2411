package com.britevan.event;

/**
 * 监听必填信息是否填写
 */
public class RequiredInfoEvent {
}
