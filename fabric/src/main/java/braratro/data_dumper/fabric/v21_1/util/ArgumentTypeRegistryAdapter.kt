package braratro.data_dumper.fabric.v21_1.util

import com.mojang.brigadier.arguments.ArgumentType
import net.fabricmc.fabric.api.command.v2.ArgumentTypeRegistry
import net.minecraft.commands.synchronization.ArgumentTypeInfo
import braratro.data_dumper.util.CommonIdentifier

/**
 * Registers argument types for 1.21.1 by passing the id, class and info straight to Fabric's
 * ArgumentTypeRegistry. It does no version check when constructed.
 */
class ArgumentTypeRegistryAdapter : braratro.data_dumper.fabric.util.ArgumentTypeRegistryAdapter {
    override fun <A : ArgumentType<*>, T : ArgumentTypeInfo.Template<A>> registerArgumentType(
        id: CommonIdentifier,
        clazz: Class<A>,
        info: ArgumentTypeInfo<A, T>
    ) {
        ArgumentTypeRegistry.registerArgumentType(id, clazz, info)
    }
}
