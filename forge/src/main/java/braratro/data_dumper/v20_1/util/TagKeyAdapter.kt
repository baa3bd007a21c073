/*
 * Creates tag keys from a registry key and an identifier on 1.20.1; construction throws on other
 * versions.
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class TagKeyAdapter : braratro.data_dumper.util.TagKeyAdapter {
    init {
        // Checked once per instance at construction, not on each create call.
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * T ties the tag to the registry's element type.
     */
    override fun <T : Any> create(registryKey: ResourceKey<Registry<T>>, id: CommonIdentifier): TagKey<T> =
        TagKey.m_203882_(registryKey, id)
}
