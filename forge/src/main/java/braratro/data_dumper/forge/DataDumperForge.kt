/*
 * Connects the shared dumper to the Forge loader. At construction it forces the common object to
 * load and runs Entrypoint.construct. The mod-bus setup listeners then run Entrypoint.init,
 * register the regex and tag argument types, and run the client hook. Each RegisterCommandsEvent
 * registers the tree from buildCommands, passing a permission check, a list of data-pack registry
 * ids and a codec lookup over those same registries.
 */
package braratro.data_dumper.forge

import com.mojang.serialization.Codec
import dev.nyon.klf.MOD_BUS
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.synchronization.ArgumentTypeInfos
import net.minecraft.commands.synchronization.SingletonArgumentInfo
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerPlayer
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.RegisterCommandsEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.registries.DataPackRegistriesHooks
import net.minecraftforge.server.permission.PermissionAPI
import net.minecraftforge.server.permission.nodes.PermissionNode
import net.minecraftforge.server.permission.nodes.PermissionTypes
import braratro.data_dumper.DataDumper
import braratro.data_dumper.RegexArgumentType
import braratro.data_dumper.TagArgumentType
import braratro.data_dumper.buildCommands
import braratro.data_dumper.util.Entrypoint
import braratro.data_dumper.util.ResourceKeyAdapter

@Mod("data_dumper")
object DataDumperForge {
  /**
   * A boolean node named commands data_dumper; its default resolver grants it only to a non-null
   * player for whom m_20310_(4) is true.
   */
  private val permission: PermissionNode<Boolean> =
    PermissionNode(
      "commands",
      "data_dumper",
      PermissionTypes.BOOLEAN,
      { player: ServerPlayer?, _, _ -> player != null && player.m_20310_(4) })

  /**
   * Returns true at once when m_6761_(4) holds on the source; otherwise only a ServerPlayer source
   * is checked against the node, and any other source gets false.
   */
  private fun canRunCommand(source: CommandSourceStack): Boolean {
    if (source.m_6761_(4)) return true
    val player = source.m_81373_() as? ServerPlayer ?: return false
    return PermissionAPI.getPermission(player, permission)
  }

  private fun findRegistryCodec(
    registryKey: ResourceKey<out Registry<*>>
  ): Codec<*>? {
    // Matches the registry key exactly; when no data-pack registry has that key the result is
    // null, and buildCommands receives that null as-is.
    val dataPackRegistry = DataPackRegistriesHooks.getDataPackRegistries().firstOrNull { it.f_243794_() == registryKey }
    return dataPackRegistry?.f_244580_()
  }

  init {
    // Make sure the common object is initialized first
    requireNotNull(DataDumper)
    Entrypoint.construct()

    MOD_BUS.addListener<FMLCommonSetupEvent> {
      Entrypoint.init()
      // Both argument types are registered in common setup after Entrypoint.init, each keyed by
      // its class with info built from its constructor reference.
      ArgumentTypeInfos.registerByClass(
        RegexArgumentType::class.java,
        SingletonArgumentInfo.m_235451_(::RegexArgumentType),
      )
      ArgumentTypeInfos.registerByClass(
        TagArgumentType::class.java,
        SingletonArgumentInfo.m_235451_(::TagArgumentType),
      )
    }

    MOD_BUS.addListener<FMLClientSetupEvent> {
      Entrypoint.clientInit()
    }

    // Runs on every RegisterCommandsEvent; the registry-id lambda is passed unevaluated, so ids
    // are read from DataPackRegistriesHooks each time buildCommands calls it rather than once
    // here.
    MinecraftForge.EVENT_BUS.addListener { it: RegisterCommandsEvent ->
      it.dispatcher.register(
        buildCommands(
          ::canRunCommand,
          { DataPackRegistriesHooks.getDataPackRegistries().map { ResourceKeyAdapter.getIdentifier(it.f_243794_()) } },
          ::findRegistryCodec
        )
      )
    }
  }
}
