// Stand-in for Minecraft's registries (stubs/, see README): entries and tags in file order.
package net.minecraft.core

import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import java.util.Optional
import java.util.stream.Stream

/**
 * unwrapKey always gives the key in this stub, while in Minecraft a direct holder gives an empty
 * Optional.
 */
class Holder<T>(private val key: ResourceKey<T>, private val value: T) {
    fun unwrapKey(): Optional<ResourceKey<T>> = Optional.of(key)

    fun m_203543_() = unwrapKey()

    fun value() = value
}

class Registry<T>(
    private val key: ResourceKey<out Registry<T>>,
    values: Map<ResourceLocation, T>,
    tags: Map<ResourceLocation, List<ResourceLocation>>,
) {
    private val holders = values.map { (id, value) -> Holder(ResourceKey.create(key, id), value) }
    private val tags = tags.mapValues { (tag, ids) ->
        ids.map { id -> holders.find { it.unwrapKey().get().location() == id } ?: error("Tag $tag of $key names unknown entry $id") }
    }

    fun key() = key

    fun m_214010_(): Set<ResourceKey<T>> = holders.mapTo(LinkedHashSet()) { it.unwrapKey().get() }

    fun m_206115_(): List<Holder<T>> = holders

    /** An unknown tag is an empty set. */
    fun getOrCreateTag(tag: TagKey<T>): List<Holder<T>> = tags[tag.location()].orEmpty()

    fun m_203561_(tag: TagKey<T>) = getOrCreateTag(tag)

    val tagNames: Stream<TagKey<T>> get() = tags.keys.stream().map { TagKey.create(key, it) }

    fun m_203613_() = tagNames
}

class RegistryAccess(registries: List<Registry<*>>) {
    class RegistryEntry<T>(private val key: ResourceKey<out Registry<T>>, private val value: Registry<T>) {
        fun f_206233_() = key

        fun value() = value
    }

    private val registries = registries.associateBy { it.key() }

    private fun <T> entry(registry: Registry<T>) = RegistryEntry(registry.key(), registry)

    fun m_206193_(): Stream<RegistryEntry<*>> = registries.values.stream().map { entry(it) }

    @Suppress("UNCHECKED_CAST")
    fun <T> registry(key: ResourceKey<out Registry<T>>): Optional<Registry<T>> = Optional.ofNullable(registries[key] as Registry<T>?)

    fun <T> m_6632_(key: ResourceKey<out Registry<T>>) = registry(key)

    fun <T> registryOrThrow(key: ResourceKey<out Registry<T>>): Registry<T> =
        registry(key).orElseThrow { IllegalStateException("Missing registry: $key") }

    fun <T> m_175515_(key: ResourceKey<out Registry<T>>) = registryOrThrow(key)
}
