// Stand-in for Minecraft's version constants, and for the intermediary names of the Fabric build,
// each the same class as its Mojang name (stubs/, see README).
package net.minecraft

object SharedConstants {
    internal var version = WorldVersion("1.21.1")

    fun getCurrentVersion() = version

    fun m_183709_() = version
}

class WorldVersion(val name: String) {
    fun m_132493_() = name
}

class ResourceLocationException(message: String) : RuntimeException(message)

typealias class_2960 = net.minecraft.resources.ResourceLocation
typealias class_4516 = net.minecraft.gametest.framework.GameTestHelper

annotation class class_6302(val method_35936: String = "")
