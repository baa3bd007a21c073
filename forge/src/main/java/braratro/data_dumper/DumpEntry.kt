/*
 * Encodes one registry entry's value to indented JSON through the given codec and writes it under
 * RegistryDumper.output at namespace/registry-path/entry-path.json. For example, entry
 * minecraft:plains in registry worldgen/biome goes to minecraft/worldgen/biome/plains.json.
 */
package braratro.data_dumper

import com.google.gson.stream.JsonWriter
import com.mojang.serialization.Codec
import com.mojang.serialization.JsonOps
import kotlin.io.path.createParentDirectories
import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.RegistryOps
import net.minecraft.resources.ResourceKey
import net.minecraft.util.GsonHelper
import braratro.data_dumper.util.ResourceKeyAdapter
import java.io.OutputStreamWriter
import java.nio.file.Files
import kotlin.text.Charsets

internal fun dumpEntry(registryManager: RegistryAccess, entry: Holder<Any>, registryKey: ResourceKey<Registry<Any>>, codec: Codec<Any>) {
    // RegistryOps gives the codec access to the registries, so it can encode references to other
    // entries.
    val registryOps = RegistryOps.create(JsonOps.INSTANCE, registryManager)
    val outputFile = with(ResourceKeyAdapter) {
        // unwrapKey is empty for a direct holder, so such an entry throws here.
        RegistryDumper.output.resolve(entry.unwrapKey().orElseThrow().getIdentifier().namespace)
            .resolve(registryKey.getIdentifier().path)
            .resolve("${entry.unwrapKey().orElseThrow().getIdentifier().path}.json")
    }
    outputFile.createParentDirectories()
    // `use` closes the writer even when encoding fails; orThrow turns an encoding error into an
    // exception.
    OutputStreamWriter(Files.newOutputStream(outputFile), Charsets.UTF_8).use { writer ->
        JsonWriter(writer).also { it.setIndent("  ") }.also { jsonWriter ->
            GsonHelper.writeValue(
                jsonWriter, codec.encodeStart(registryOps, entry.value()).orThrow, null
            )
        }
    }
}
