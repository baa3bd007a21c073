// Stand-in for Minecraft's TagKey (stubs/, see README): a tag's id; the registry looks it up by id.
package net.minecraft.tags

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation

class TagKey<T> private constructor(private val location: ResourceLocation) {
    fun location() = location

    fun f_203868_() = location

    companion object {
        fun <T> create(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = TagKey<T>(location)

        fun <T> m_203882_(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = create(registry, location)
    }
}
