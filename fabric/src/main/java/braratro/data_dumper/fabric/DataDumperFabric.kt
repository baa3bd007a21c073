/*
 * Wires the mod into Fabric. Common initialization loads the shared object, lets Entrypoint pick
 * the version adapters and fix the output folder, registers the regex and tag argument types, and
 * then hooks command registration. The hook builds the datadumper tree from three inputs: a
 * permission check, a supplier of dynamic registry ids, and a codec lookup. Client initialization
 * only forwards to the shared client hook. Entrypoint.construct runs before any adapter is used,
 * so an unsupported version fails here rather than in the middle of a command.
 */
package braratro.data_dumper.fabric

import com.mojang.serialization.Codec
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.registry.DynamicRegistries
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.synchronization.SingletonArgumentInfo
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.DataDumper
import braratro.data_dumper.RegexArgumentType
import braratro.data_dumper.TagArgumentType
import braratro.data_dumper.buildCommands
import braratro.data_dumper.fabric.util.ArgumentTypeRegistryAdapter
import braratro.data_dumper.util.Entrypoint
import braratro.data_dumper.util.IdentifierAdapter
import braratro.data_dumper.util.ResourceKeyAdapter

/**
 * The Fabric start: does for Fabric what DataDumperForge does for Forge.
 */
class DataDumperFabric : ModInitializer, ClientModInitializer {
    /**
     * Level 4 is the highest operator level. A source at level 3 is refused, as FabricStartTest
     * checks.
     */
    private fun canRunCommand(source: CommandSourceStack) = source.hasPermission(4)

    /**
     * For a registry that is not among Fabric's dynamic registries this returns null, and
     * dumpEntries then writes nothing.
     */
    private fun findRegistryCodec(registryKey: ResourceKey<out Registry<*>>): Codec<*>? =
        DynamicRegistries.getDynamicRegistries().firstOrNull { it.key() == registryKey }?.elementCodec()

    override fun onInitialize() {
        // Touching DataDumper forces the common object to initialize before the entry point runs.
        requireNotNull(DataDumper)
        Entrypoint.construct()
        Entrypoint.init()
        // Registered as data_dumper:regex and data_dumper:tag. contextFree builds each type
        // through its no-argument constructor.
        ArgumentTypeRegistryAdapter.registerArgumentType(
            IdentifierAdapter.create(DataDumper.MOD_ID, "regex"),
            RegexArgumentType::class.java,
            SingletonArgumentInfo.contextFree(::RegexArgumentType),
        )
        ArgumentTypeRegistryAdapter.registerArgumentType(
            IdentifierAdapter.create(DataDumper.MOD_ID, "tag"),
            TagArgumentType::class.java,
            SingletonArgumentInfo.contextFree(::TagArgumentType),
        )
        // The dynamic registry list is read each time key suggestions are requested, not once when
        // the tree is built.
        CommandRegistrationCallback.EVENT.register { dispatcher, _, _ ->
            dispatcher.register(
                buildCommands(
                    ::canRunCommand,
                    { DynamicRegistries.getDynamicRegistries().map { ResourceKeyAdapter.getIdentifier(it.key()) } },
                    ::findRegistryCodec
                )
            )
        }
    }

    override fun onInitializeClient() = Entrypoint.clientInit()
}
