/*
 * Unwraps DataResult values for V1201. Construction first calls V1201.requireCurrent().
 */
package braratro.data_dumper.v20_1.util

import com.mojang.serialization.DataResult
import braratro.data_dumper.util.MinecraftVersion

internal class DataResultAdapter : braratro.data_dumper.util.DataResultAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * The error message is rethrown through Kotlin error(), which throws IllegalStateException.
     */
    override fun <T> DataResult<T>.getOrThrow(): T = getOrThrow(false) {
        error(it)
    }
}
