// Stand-in for Forge's permission API (stubs/, see README): with no permission handler installed,
// a node resolves through its default resolver, as in Forge.
package net.minecraftforge.server.permission

import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerPlayer
import net.minecraftforge.server.permission.nodes.PermissionNode

object PermissionAPI {
    fun <T> getPermission(player: ServerPlayer, node: PermissionNode<T>): T =
        node.defaultResolver(player, player.uuid, emptyArray()).also { MinecraftServer.startedBy("forge") }
}
