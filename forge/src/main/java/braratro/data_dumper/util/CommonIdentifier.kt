package braratro.data_dumper.util

/**
 * The id class of the running Minecraft version.
 */
typealias CommonIdentifier = net.minecraft.resources.ResourceLocation
