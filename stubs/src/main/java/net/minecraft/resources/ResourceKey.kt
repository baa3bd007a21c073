// Stand-in for Minecraft's ResourceKey (stubs/, see README): an id within a registry.
package net.minecraft.resources

import net.minecraft.core.Registry

class ResourceKey<T> private constructor(private val registryName: ResourceLocation, private val id: ResourceLocation) {
    fun location() = id

    fun m_135782_() = id

    /**
     * Compares by value in this stub; Minecraft interns each key, so equal keys there are the same
     * object.
     */
    override fun equals(other: Any?) = other is ResourceKey<*> && other.registryName == registryName && other.id == id

    override fun hashCode() = 31 * registryName.hashCode() + id.hashCode()

    override fun toString() = "ResourceKey[$registryName / $id]"

    companion object {
        private val ROOT = ResourceLocation("minecraft", "root")

        fun <T> createRegistryKey(location: ResourceLocation) = ResourceKey<Registry<T>>(ROOT, location)

        fun <T> m_135788_(location: ResourceLocation) = createRegistryKey<T>(location)

        fun <T> create(registry: ResourceKey<out Registry<T>>, location: ResourceLocation) = ResourceKey<T>(registry.id, location)
    }
}
