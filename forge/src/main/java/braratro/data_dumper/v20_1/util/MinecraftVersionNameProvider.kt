/*
 * Reads the version name through SharedConstants.m_183709_().m_132493_(). Unlike the other
 * adapters, it runs no version check.
 */
package braratro.data_dumper.v20_1.util

import net.minecraft.SharedConstants

internal class MinecraftVersionNameProvider : braratro.data_dumper.util.MinecraftVersionNameProvider {
    override fun currentVersionName(): String = SharedConstants.m_183709_().m_132493_()
}
