/*
 * Builds a tag key for V1211 from a registry key and a tag identifier. The shared T ties the tag
 * to that registry's element type.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

class TagKeyAdapter : braratro.data_dumper.util.TagKeyAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    override fun <T : Any> create(registryKey: ResourceKey<Registry<T>>, id: CommonIdentifier): TagKey<T> =
        TagKey.create(registryKey, id)
}
