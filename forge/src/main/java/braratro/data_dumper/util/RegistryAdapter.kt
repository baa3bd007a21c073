/*
 * Lists a registry's tag identifiers and the holders in one tag; the companion forwards both calls
 * to the service instance.
 */
package braratro.data_dumper.util

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.tags.TagKey
import java.util.stream.Stream

interface RegistryAdapter {
    fun Registry<*>.getTagIds(): Stream<CommonIdentifier>

    fun <T : Any> Registry<T>.getOrCreateTag(tagKey: TagKey<T>): Iterable<Holder<T>>

    companion object : RegistryAdapter by service(RegistryAdapter::class.java)
}
