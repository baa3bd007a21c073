// Stand-in for DataFixerUpper's serialization (stubs/, see README): codecs that write a value in
// the form of a DynamicOps; JSON is the only form here.
package com.mojang.serialization

import com.google.gson.JsonElement
import java.util.function.Consumer

interface DynamicOps<T> {
    fun fromJson(json: JsonElement): T
}

class JsonOps private constructor() : DynamicOps<JsonElement> {
    override fun fromJson(json: JsonElement) = json

    companion object {
        @JvmField
        val INSTANCE = JsonOps()
    }
}

interface Codec<A> {
    fun <T> encodeStart(ops: DynamicOps<T>, input: A): DataResult<T>
}

/** The result of encoding; the stand-in's codecs do not fail. */
class DataResult<R>(private val result: R) {
    val orThrow: R get() = result

    fun getOrThrow(allowPartial: Boolean, onError: Consumer<String>): R = result
}
