// Stand-in for Fabric API's DynamicRegistries (stubs/, see README): the data pack registries.
package net.fabricmc.fabric.api.event.registry

import net.minecraft.server.MinecraftServer

object DynamicRegistries {
    fun getDynamicRegistries() = MinecraftServer.startedBy("fabric").dataPackRegistries
}
