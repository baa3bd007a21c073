/*
 * Converts between identifiers and registry keys; the companion forwards to the service instance
 * and adds plain, non-extension forms.
 */
package braratro.data_dumper.util

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey

interface ResourceKeyAdapter {
    fun <T : Any> createRegistryKey(id: CommonIdentifier): ResourceKey<Registry<T>>

    fun ResourceKey<*>.getIdentifier(): CommonIdentifier

    companion object : ResourceKeyAdapter by service(ResourceKeyAdapter::class.java) {
        /**
         * The key of a registry whose element type the caller does not name.
         */
        @JvmName("createAnyRegistryKey")
        fun createRegistryKey(id: CommonIdentifier): ResourceKey<Registry<Any>> = createRegistryKey<Any>(id)

        /**
         * A distinct JVM name avoids a clash with the delegated extension getIdentifier, which
         * compiles to the same one-argument signature.
         */
        @JvmName("getIdentifierOf")
        fun getIdentifier(key: ResourceKey<*>) = key.getIdentifier()
    }
}
