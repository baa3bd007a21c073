// Stand-in for Minecraft's RegistryOps and RegistryDataLoader (stubs/, see README). The stand-in's
// codecs resolve no references, so RegistryOps only hands on to the ops it wraps.
package net.minecraft.resources

import com.mojang.serialization.Codec
import com.mojang.serialization.DynamicOps
import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess

class RegistryOps<T> private constructor(delegate: DynamicOps<T>) : DynamicOps<T> by delegate {
    companion object {
        fun <T> create(delegate: DynamicOps<T>, registryAccess: RegistryAccess) = RegistryOps(delegate)
    }
}

object RegistryDataLoader {
    /** A data pack registry: its key and the codec of its elements. */
    class RegistryData<T>(private val key: ResourceKey<out Registry<T>>, private val elementCodec: Codec<T>) {
        fun key() = key

        fun f_243794_() = key

        fun elementCodec() = elementCodec

        fun f_244580_() = elementCodec
    }
}
