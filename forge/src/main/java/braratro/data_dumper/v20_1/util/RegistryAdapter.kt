package braratro.data_dumper.v20_1.util

import java.util.stream.Stream
import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.tags.TagKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class RegistryAdapter : braratro.data_dumper.util.RegistryAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * Each element becomes its f_203868_ value; the mapping is lazy until the stream is
     * consumed.
     */
    override fun Registry<*>.getTagIds(): Stream<CommonIdentifier> =
        m_203613_().map { it.f_203868_() }

    /**
     * Callers get only an Iterable, with no size or index access.
     */
    override fun <T : Any> Registry<T>.getOrCreateTag(tagKey: TagKey<T>): Iterable<Holder<T>> =
        m_203561_(tagKey)
}
