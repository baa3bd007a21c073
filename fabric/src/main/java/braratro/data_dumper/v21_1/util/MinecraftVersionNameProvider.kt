/*
 * Reports the running game's version name, read from SharedConstants; unlike the other adapters,
 * it has no version check.
 */
package braratro.data_dumper.v21_1.util

import net.minecraft.SharedConstants

class MinecraftVersionNameProvider : braratro.data_dumper.util.MinecraftVersionNameProvider {
    override fun currentVersionName(): String = SharedConstants.getCurrentVersion().name
}
