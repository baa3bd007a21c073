/*
 * Converts between identifiers and registry keys on 1.20.1; construction throws on any other
 * running version.
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class ResourceKeyAdapter : braratro.data_dumper.util.ResourceKeyAdapter {
    init {
        // Because the check runs in init, a wrong version stops the object from being built at
        // all, before any key call can happen.
        MinecraftVersion.V1201.requireCurrent()
    }

    override fun <T : Any> createRegistryKey(id: CommonIdentifier): ResourceKey<Registry<T>> =
        ResourceKey.m_135788_(id)

    /**
     * Star projection lets this accept a key of any element type.
     */
    override fun ResourceKey<*>.getIdentifier(): CommonIdentifier = m_135782_()
}
