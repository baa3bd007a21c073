// Stand-in for Minecraft's GsonHelper (stubs/, see README). Keys keep their order: the project
// passes no sorter.
package net.minecraft.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.stream.JsonWriter

object GsonHelper {
    fun writeValue(writer: JsonWriter, json: JsonElement?, keySorter: Comparator<String>?) {
        Gson().toJson(json ?: JsonNull.INSTANCE, writer)
    }
}
