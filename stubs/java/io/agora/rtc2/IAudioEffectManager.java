package io.agora.rtc2;

/**
 * Stand-in for Agora's IAudioEffectManager (the Agora engine is native and can't run on the JVM):
 * plays sound effects into the channel.
 */
public interface IAudioEffectManager {

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
}
