/*
 * Converts between identifiers and registry resource keys for V1211, in both directions.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

class ResourceKeyAdapter : braratro.data_dumper.util.ResourceKeyAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    /**
     * The caller chooses T, so the key's element type is not checked against the id.
     */
    override fun <T : Any> createRegistryKey(id: CommonIdentifier): ResourceKey<Registry<T>> =
        ResourceKey.createRegistryKey(id)

    override fun ResourceKey<*>.getIdentifier(): CommonIdentifier = location()
}
