package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.constants.ZegoAudioEffectPlayState;

/**
 * Stand-in for Zego Express's IZegoAudioEffectPlayerEventHandler (Zego Express is not served, and
 * its engine is native and remote): an audio effect player's callbacks, empty until overridden.
 */
public abstract class IZegoAudioEffectPlayerEventHandler {

    public void onAudioEffectPlayStateUpdate(ZegoAudioEffectPlayer audioEffectPlayer, int audioEffectID, ZegoAudioEffectPlayState state, int errorCode) {
    }
}
