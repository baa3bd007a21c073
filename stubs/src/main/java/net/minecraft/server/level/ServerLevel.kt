// Stand-in for Minecraft's ServerLevel and ServerPlayer (stubs/, see README).
package net.minecraft.server.level

import net.minecraft.server.MinecraftServer
import net.minecraft.world.entity.Entity
import java.util.UUID

class ServerLevel(private val server: MinecraftServer) {
    fun m_7654_() = server

    fun method_8503() = server
}

class ServerPlayer(permissionLevel: Int) : Entity(permissionLevel) {
    val uuid: UUID = UUID.randomUUID()
}
