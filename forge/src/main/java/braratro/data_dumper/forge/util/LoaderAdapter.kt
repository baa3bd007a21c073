/*
 * Answers the common code's loader questions from Forge: which side is running, the game
 * directory, and whether a mod file with a given id is loaded.
 */
package braratro.data_dumper.forge.util

import java.nio.file.Path
import net.minecraftforge.fml.loading.FMLLoader
import net.minecraftforge.fml.loading.FMLPaths
import net.minecraftforge.fml.loading.LoadingModList

class LoaderAdapter : braratro.data_dumper.util.LoaderAdapter {
  /**
   * Read on each access, whereas gameDir is captured once when the adapter is built.
   */
  override val isClient: Boolean
    get() = FMLLoader.getDist().isClient
  override val gameDir: Path = FMLPaths.GAMEDIR.get()

  override fun isModLoaded(modId: String) = LoadingModList.get().getModFileById(modId) != null
}
