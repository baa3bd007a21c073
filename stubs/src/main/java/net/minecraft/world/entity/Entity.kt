// Stand-in for Minecraft's Entity (stubs/, see README): only its permission level is kept.
package net.minecraft.world.entity

open class Entity(private val permissionLevel: Int) {
    fun m_20310_(level: Int) = permissionLevel >= level
}
