/*
 * Holds one shared AudioLevelBack listener in a lazily created singleton; setAudioLevelCallBack
 * replaces any earlier listener, and callers read the public back field to hand it a JniObjs.
 */
package com.britevan.livecommon.lister;

import com.evdadex.bean.live.JniObjs;

public class AudioLevelCallBack {

    public AudioLevelBack back;

    private AudioLevelCallBack() {
    }

    public final static AudioLevelCallBack getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setAudioLevelCallBack(AudioLevelBack back) {
        this.back = back;
    }

    private static class SingletonHolder {
        private static final AudioLevelCallBack INSTANCE = new AudioLevelCallBack();
    }

    public interface AudioLevelBack {

        public void init(JniObjs jniObjs);

    }
}
