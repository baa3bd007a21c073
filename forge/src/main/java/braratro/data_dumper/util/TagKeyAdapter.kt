/*
 * Creates a tag key for a registry from an identifier; the companion forwards to the service
 * instance.
 */
package braratro.data_dumper.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey

interface TagKeyAdapter {
    fun <T : Any> create(registryKey: ResourceKey<Registry<T>>, id: CommonIdentifier): TagKey<T>

    companion object : TagKeyAdapter by service(TagKeyAdapter::class.java)
}
