package braratro.data_dumper

import com.mojang.brigadier.context.CommandContext
import com.mojang.serialization.Codec
import net.minecraft.commands.CommandSourceStack
import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.ComponentEventAdapter
import braratro.data_dumper.util.LoaderAdapter
import braratro.data_dumper.util.ResourceKeyAdapter
import java.nio.file.Path

object RegistryDumper {
    /**
     * The folder that `entry` writes to: data_dumper in the game folder.
     */
    val output: Path = LoaderAdapter.gameDir.resolve(DataDumper.MOD_ID)

    /**
     * Sends each id as a chat line whose hover text tells that a click copies it.
     */
    fun sendRegistries(context: CommandContext<CommandSourceStack>, keys: Iterable<ResourceKey<*>>) {
        for (key in keys) {
            val id = ResourceKeyAdapter.getIdentifier(key).toString()
            context.source.sendSystemMessage(
                Component.literal(id).withStyle {
                    it.withHoverEvent(ComponentEventAdapter.showText(Component.literal("Click to copy")))
                        .withClickEvent(ComponentEventAdapter.copyToClipboard(id))
                }
            )
        }
    }

    /**
     * Writes each holder with [dumpEntry]. A registry that [codecOf] has no codec for is not written.
     */
    fun dumpEntries(
        holders: Iterable<Holder<Any>>,
        registryKey: ResourceKey<Registry<Any>>,
        registryAccess: RegistryAccess,
        codecOf: (ResourceKey<out Registry<*>>) -> Codec<*>?
    ) {
        @Suppress("UNCHECKED_CAST")
        val codec = codecOf(registryKey) as Codec<Any>? ?: return
        holders.forEach { dumpEntry(registryAccess, it, registryKey, codec) }
    }
}
