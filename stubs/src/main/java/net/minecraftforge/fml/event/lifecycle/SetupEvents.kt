// Stand-in for Forge's setup events (stubs/, see README); a dedicated server posts no client setup.
package net.minecraftforge.fml.event.lifecycle

class FMLCommonSetupEvent

class FMLClientSetupEvent
