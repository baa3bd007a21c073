/*
 * Implements the shared IdentifierAdapter by building class_2960 identifiers, either from a
 * namespace and path or by parsing one string.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.class_2960
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

class IdentifierAdapter : braratro.data_dumper.util.IdentifierAdapter {
    init {
        // Calls requireCurrent on V1211 when the adapter is constructed.
        MinecraftVersion.V1211.requireCurrent()
    }

    override fun create(namespace: String, path: String): CommonIdentifier =
        class_2960.method_60655(namespace, path)

    override fun parse(value: String): CommonIdentifier = class_2960.method_60654(value)
}
