// Stand-in for Minecraft's MinecraftServer (stubs/, see README): the registries, the commands and
// the console, on a server that one loader started.
package net.minecraft.server

import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.RegistryDataLoader
import net.minecraft.server.level.ServerLevel
import java.nio.file.Path

class MinecraftServer(
    val loader: String,
    private val registryAccess: RegistryAccess,
    val dataPackRegistries: List<RegistryDataLoader.RegistryData<*>>,
    val gameDir: Path,
) {
    private val commands = Commands()
    private val overworld = ServerLevel(this)
    val modIds = mutableSetOf<String>()

    fun registryAccess() = registryAccess

    fun overworld() = overworld

    fun m_129892_() = commands

    fun method_3734() = commands

    /** The console: level 4, no entity; it prints each message. */
    fun m_129893_() = CommandSourceStack(this, 4, null) { println(it.string) }

    fun method_3739() = m_129893_()

    companion object {
        internal var running: MinecraftServer? = null

        /** A loader's classes answer only on a server that this loader started. */
        fun startedBy(loader: String) = running?.takeIf { it.loader == loader } ?: error("No server was started by $loader")
    }
}
