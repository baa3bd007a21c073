package braratro.data_dumper.fabric.util

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.synchronization.ArgumentTypeInfo
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.service

/**
 * Registers custom command argument types with the loader. The companion forwards every call to
 * the first implementation that service can construct, so callers invoke
 * ArgumentTypeRegistryAdapter.registerArgumentType directly.
 */
interface ArgumentTypeRegistryAdapter {
    fun <A : ArgumentType<*>, T : ArgumentTypeInfo.Template<A>> registerArgumentType(
        id: CommonIdentifier,
        clazz: Class<A>,
        info: ArgumentTypeInfo<A, T>
    )

    companion object : ArgumentTypeRegistryAdapter by service(ArgumentTypeRegistryAdapter::class.java)
}
