// Stand-in for Forge's @Mod (stubs/, see README): marks the class that Forge constructs.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)
