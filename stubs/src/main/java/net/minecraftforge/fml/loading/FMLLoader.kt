// Stand-in for Forge's loading state (stubs/, see README); it answers only on a server that Forge started.
package net.minecraftforge.fml.loading

import net.minecraft.server.MinecraftServer

enum class Dist(val isClient: Boolean) { CLIENT(true), DEDICATED_SERVER(false) }

object FMLLoader {
    fun getDist() = Dist.DEDICATED_SERVER.also { MinecraftServer.startedBy("forge") }
}

enum class FMLPaths {
    GAMEDIR;

    fun get() = MinecraftServer.startedBy("forge").gameDir
}

class LoadingModList private constructor(private val server: MinecraftServer) {
    fun getModFileById(modId: String) = modId.takeIf { it in server.modIds }

    companion object {
        fun get() = LoadingModList(MinecraftServer.startedBy("forge"))
    }
}
