package im.zego.zegoexpress.entity;

/**
 * Stand-in for Zego Express's ZegoAudioEffectPlayConfig (Zego Express is not served, and its engine
 * is native and remote): how an audio effect is played; isPublishOut also mixes it into the
 * published stream.
 */
public class ZegoAudioEffectPlayConfig {

    public boolean isPublishOut;
}
