package braratro.data_dumper.util

import com.mojang.serialization.DataResult

/**
 * Declares an extension that yields a DataResult's value as T. Unlike the other adapters, it has
 * no service-backed companion.
 */
interface DataResultAdapter {
    fun <T> DataResult<T>.getOrThrow(): T
}
