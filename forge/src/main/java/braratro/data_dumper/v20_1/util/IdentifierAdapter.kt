/*
 * Builds and parses identifiers as ResourceLocation on Minecraft 1.20.1, and refuses construction
 * on any other running version.
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.resources.ResourceLocation
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class IdentifierAdapter : braratro.data_dumper.util.IdentifierAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * Takes one combined string, whereas create gets the namespace and the path separately.
     */
    override fun parse(value: String): CommonIdentifier = ResourceLocation(value)

    override fun create(namespace: String, path: String): CommonIdentifier =
        ResourceLocation(namespace, path)
}
