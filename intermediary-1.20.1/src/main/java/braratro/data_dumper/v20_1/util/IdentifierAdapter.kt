/*
 * Builds and parses identifiers with class_2960 constructors on 1.20.1, and refuses construction
 * on any other running version.
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.class_2960
import braratro.data_dumper.util.IdentifierAdapter as CommonIdentifierAdapter
import braratro.data_dumper.util.MinecraftVersion

internal class IdentifierAdapter : CommonIdentifierAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    override fun create(namespace: String, path: String) = class_2960(namespace, path)

    override fun parse(value: String) = class_2960(value)
}
