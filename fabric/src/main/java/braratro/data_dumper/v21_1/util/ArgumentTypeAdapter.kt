package braratro.data_dumper.v21_1.util

import com.mojang.brigadier.arguments.ArgumentType
import net.minecraft.commands.arguments.ResourceLocationArgument
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.MinecraftVersion

class ArgumentTypeAdapter : braratro.data_dumper.util.ArgumentTypeAdapter {
    init {
        MinecraftVersion.V1211.requireCurrent()
    }

    /**
     * Unchecked cast; relies on CommonIdentifier being ResourceLocation at runtime.
     */
    override fun identifier() = ResourceLocationArgument.id() as ArgumentType<CommonIdentifier>
}
