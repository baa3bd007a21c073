/*
 * Finds a registry by key in a RegistryAccess, either as an Optional or by throwing; the companion
 * forwards to the service instance.
 */
package braratro.data_dumper.util

import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.ResourceKey
import java.util.Optional

interface RegistryAccessAdapter {
    fun <T : Any> RegistryAccess.lookupRegistry(registryKey: ResourceKey<Registry<T>>): Optional<Registry<T>>

    fun <T : Any> RegistryAccess.lookupRegistryOrThrow(registryKey: ResourceKey<Registry<T>>): Registry<T>

    companion object : RegistryAccessAdapter by service(RegistryAccessAdapter::class.java) {
        // Without a distinct JVM name this would clash with the delegated extension, which also
        // compiles to lookupRegistryOrThrow(RegistryAccess, ResourceKey).
        @JvmName("lookupRegistryOrThrowIn")
        fun <T : Any> lookupRegistryOrThrow(registryAccess: RegistryAccess, registryKey: ResourceKey<Registry<T>>) =
            registryAccess.lookupRegistryOrThrow(registryKey)
    }
}
