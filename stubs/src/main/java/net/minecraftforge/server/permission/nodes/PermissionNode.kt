// Stand-in for Forge's permission nodes (stubs/, see README).
package net.minecraftforge.server.permission.nodes

import net.minecraft.server.level.ServerPlayer
import java.util.UUID

class PermissionType<T>

object PermissionTypes {
    val BOOLEAN = PermissionType<Boolean>()
}

/**
 * Keeps neither name in this stub; Forge's node joins them as modId.nodeName for getNodeName.
 */
class PermissionNode<T>(
    modId: String,
    nodeName: String,
    type: PermissionType<T>,
    val defaultResolver: (ServerPlayer?, UUID, Array<out Any>) -> T,
)
