/*
 * Lists tag ids and resolves tag contents on a registry for V1211.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.tags.TagKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion
import java.util.stream.Stream

class RegistryAdapter : braratro.data_dumper.util.RegistryAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    /**
     * Maps each TagKey to its location, so only the identifiers remain.
     */
    override fun Registry<*>.getTagIds(): Stream<CommonIdentifier> = tagNames.map { it.location() }

    /**
     * Kotlin prefers a member function over an extension with the same signature, so this calls
     * Registry's own getOrCreateTag and does not recurse.
     */
    override fun <T : Any> Registry<T>.getOrCreateTag(tagKey: TagKey<T>): Iterable<Holder<T>> =
        this.getOrCreateTag(tagKey)
}
