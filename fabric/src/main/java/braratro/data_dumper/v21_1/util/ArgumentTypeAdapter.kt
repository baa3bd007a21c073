package braratro.data_dumper.v21_1.util

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.arguments.ResourceLocationArgument
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

/**
 * Supplies the identifier argument type for 1.21.1 as ResourceLocationArgument.id(). On any other
 * version construction throws, so service moves on to the next listed provider.
 */
class ArgumentTypeAdapter : braratro.data_dumper.util.ArgumentTypeAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    override fun identifier(): ArgumentType<CommonIdentifier> = ResourceLocationArgument.id()
}
