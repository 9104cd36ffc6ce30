// Stand-in for the Agora voice SDK (io.agora.rtc2.IAudioEffectManager): short sound effects.
package io.agora.rtc2;

public interface IAudioEffectManager {
    int preloadEffect(int soundId, String filePath);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                   boolean publish, int startPos);

    int unloadEffect(int soundId);

    int stopAllEffects();
}
