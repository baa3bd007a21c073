/*
 * Names the running Minecraft version, which MinecraftVersion.requireCurrent compares against.
 */
package braratro.data_dumper.util

interface MinecraftVersionNameProvider {
    fun currentVersionName(): String

    companion object : MinecraftVersionNameProvider by service(MinecraftVersionNameProvider::class.java)
}
