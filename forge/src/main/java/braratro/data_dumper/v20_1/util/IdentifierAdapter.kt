package braratro.data_dumper.v20_1.util

import net.minecraft.resources.ResourceLocation
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

internal class IdentifierAdapter : braratro.data_dumper.util.IdentifierAdapter {
    init {
        MinecraftVersion.V1201.requireCurrent()
    }

    /**
     * Each result is cast, so callers receive CommonIdentifier while the object stays a
     * ResourceLocation.
     */
    override fun parse(value: String): CommonIdentifier = ResourceLocation(value) as CommonIdentifier

    override fun create(namespace: String, path: String): CommonIdentifier =
        ResourceLocation(namespace, path) as CommonIdentifier
}
