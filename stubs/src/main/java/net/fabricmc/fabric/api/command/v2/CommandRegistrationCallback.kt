// Stand-in for Fabric API's command registration (stubs/, see README). The build context that a
// callback gets is the registry access here.
package net.fabricmc.fabric.api.command.v2

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.commands.synchronization.ArgumentTypeInfo
import net.minecraft.commands.synchronization.ArgumentTypeInfos
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.MinecraftServer

class Event<T> {
    val listeners = mutableListOf<T>()

    fun register(listener: T) {
        listeners += listener
    }
}

fun interface CommandRegistrationCallback {
    fun register(dispatcher: CommandDispatcher<CommandSourceStack>, registryAccess: RegistryAccess, environment: Commands.CommandSelection)

    companion object {
        val EVENT = Event<CommandRegistrationCallback>()
    }
}

object ArgumentTypeRegistry {
    /** Registers the argument type under [id], so that command trees holding it can be sent. */
    fun <A : ArgumentType<*>, T : ArgumentTypeInfo.Template<A>> registerArgumentType(id: ResourceLocation, clazz: Class<A>, info: ArgumentTypeInfo<A, T>) {
        MinecraftServer.startedBy("fabric")
        ArgumentTypeInfos.registerByClass(clazz, info)
    }
}
