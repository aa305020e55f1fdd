// Stand-in for Minecraft SoundSource: the sound categories the mod and host pass.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL
}
