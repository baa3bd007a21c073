// Stand-in for Forge's DataPackRegistriesHooks (stubs/, see README).
package net.minecraftforge.registries

import net.minecraft.server.MinecraftServer

object DataPackRegistriesHooks {
    fun getDataPackRegistries() = MinecraftServer.startedBy("forge").dataPackRegistries
}
