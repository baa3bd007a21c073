// Stand-in for Minecraft's ResourceLocationArgument (stubs/, see README).
package net.minecraft.commands.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.resources.ResourceLocation

/**
 * Lists no examples in this stub, while Minecraft's argument returns some from getExamples.
 */
class ResourceLocationArgument : ArgumentType<ResourceLocation> {
    override fun parse(reader: StringReader) = ResourceLocation.read(reader)

    companion object {
        fun id() = ResourceLocationArgument()

        fun m_106984_() = id()
    }
}
