package braratro.data_dumper.util

/**
 * The id class of the running Minecraft version. The version adapters cast their ids to it and back.
 */
typealias CommonIdentifier = net.minecraft.resources.ResourceLocation
