/*
 * Looks up registries by key on a RegistryAccess for V1201. Construction first calls
 * V1201.requireCurrent().
 */
package braratro.data_dumper.v20_1.util

import java.util.Optional
import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.MinecraftVersion

internal class RegistryAccessAdapter : braratro.data_dumper.util.RegistryAccessAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * Returns the Optional from m_6632_ as is, so callers handle an absent registry themselves.
     */
    override fun <T : Any> RegistryAccess.lookupRegistry(registryKey: ResourceKey<Registry<T>>): Optional<Registry<T>> =
        m_6632_(registryKey)

    /**
     * Returns the Registry from m_175515_ directly, with no Optional wrapper.
     */
    override fun <T : Any> RegistryAccess.lookupRegistryOrThrow(registryKey: ResourceKey<Registry<T>>): Registry<T> =
        m_175515_(registryKey)
}
