// Stand-in for Minecraft EntityDataSerializers: the value kinds the mod syncs.
package net.minecraft.network.syncher;

import java.util.Optional;
import java.util.UUID;

public class EntityDataSerializers {
    /**
     * Empty markers; Minecraft's serializers write and read values.
     */
    public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Optional<UUID>> f_135041_ = new EntityDataSerializer<>();
}
