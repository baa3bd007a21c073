/*
 * Creates and parses resource identifiers for V1211, returning game ResourceLocations as
 * CommonIdentifier.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.resources.ResourceLocation
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

class IdentifierAdapter : braratro.data_dumper.util.IdentifierAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    override fun create(namespace: String, path: String): CommonIdentifier =
        ResourceLocation.fromNamespaceAndPath(namespace, path)

    /**
     * Parse follows ResourceLocation rules: a string without a colon, such as "stone", gets the
     * minecraft namespace.
     */
    override fun parse(value: String): CommonIdentifier = ResourceLocation.parse(value)
}
