// Stand-in for Minecraft DamageSource: a kind of damage with its bypass and projectile flags.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource f_19324_ = new DamageSource("drown").m_19389_();
    public final String msgId;
    /**
     * Only three flags are kept; Minecraft's damage source also carries fire, magic, explosion and
     * other flags.
     */
    private boolean bypassArmor;
    private boolean bypassInvul;
    private boolean projectile;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public DamageSource m_19389_() {
        this.bypassArmor = true;
        return this;
    }

    public DamageSource bypassInvul() {
        this.bypassInvul = true;
        return this;
    }

    public DamageSource projectile() {
        this.projectile = true;
        return this;
    }

    public boolean m_19376_() {
        return bypassArmor;
    }

    public boolean m_19378_() {
        return bypassInvul;
    }

    public boolean m_19360_() {
        return projectile;
    }

    public Entity m_7639_() {
        return null;
    }
}
