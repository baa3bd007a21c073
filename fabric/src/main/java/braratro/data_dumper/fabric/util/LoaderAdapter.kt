package braratro.data_dumper.fabric.util

import java.nio.file.Path
import net.fabricmc.api.EnvType
import net.fabricmc.loader.api.FabricLoader

/**
 * Answers loader questions through FabricLoader. isClient is read again on each access, while
 * gameDir is captured once, when the adapter is constructed.
 */
class LoaderAdapter : braratro.data_dumper.util.LoaderAdapter {
    override val isClient: Boolean
        get() = FabricLoader.getInstance().environmentType == EnvType.CLIENT

    override val gameDir: Path = FabricLoader.getInstance().gameDir

    override fun isModLoaded(modId: String) = FabricLoader.getInstance().isModLoaded(modId)
}
