package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Zego Express's ZegoAudioEffectPlayer (Zego Express is not served, and its engine is
 * native and remote): nothing is heard. It keeps the effects started (id to file path); as none is
 * really played, none ever ends, so its event handler is never called.
 */
public class ZegoAudioEffectPlayer {

    private IZegoAudioEffectPlayerEventHandler eventHandler;
    private final Map<Integer, String> startedEffects = new LinkedHashMap<>();

    public void setEventHandler(IZegoAudioEffectPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config) {
        startedEffects.put(audioEffectID, path);
    }

    public IZegoAudioEffectPlayerEventHandler getEventHandler() {
        return eventHandler;
    }

    /** The effects started, id to file path, in order. */
    public Map<Integer, String> getStartedEffects() {
        return startedEffects;
    }
}
