/*
 * Carries one long id, which is zero if never assigned.
 */
package com.britevan.event;

/**
 * 用来监听音乐播放列表
 */
public class PlayMusicEvent {
    public long id;
}
