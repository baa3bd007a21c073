/*
 * Looks up a registry by its key in a RegistryAccess for V1211. The lookups are extension
 * functions, so callers bring them into scope before using them.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.MinecraftVersion
import java.util.Optional

class RegistryAccessAdapter : braratro.data_dumper.util.RegistryAccessAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    /**
     * Returns an empty Optional when no registry is registered under the key.
     */
    override fun <T : Any> RegistryAccess.lookupRegistry(registryKey: ResourceKey<Registry<T>>): Optional<Registry<T>> {
        return this.registry(registryKey)
    }

    /**
     * Throws instead of returning empty when the registry is absent.
     */
    override fun <T : Any> RegistryAccess.lookupRegistryOrThrow(registryKey: ResourceKey<Registry<T>>): Registry<T> {
        return this.registryOrThrow(registryKey)
    }
}
