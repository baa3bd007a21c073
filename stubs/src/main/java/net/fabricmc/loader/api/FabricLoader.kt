// Stand-in for Fabric Loader (stubs/, see README); it answers only on a server that Fabric started.
package net.fabricmc.loader.api

import net.fabricmc.api.EnvType
import net.minecraft.server.MinecraftServer

class FabricLoader private constructor(private val server: MinecraftServer) {
    val environmentType = EnvType.SERVER

    val gameDir = server.gameDir

    fun isModLoaded(id: String) = id in server.modIds

    companion object {
        fun getInstance() = FabricLoader(MinecraftServer.startedBy("fabric"))
    }
}
