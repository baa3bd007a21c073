// Stand-in for Forge's RegisterCommandsEvent (stubs/, see README).
package net.minecraftforge.event

import com.mojang.brigadier.CommandDispatcher
import net.minecraft.commands.CommandSourceStack

class RegisterCommandsEvent(val dispatcher: CommandDispatcher<CommandSourceStack>)
