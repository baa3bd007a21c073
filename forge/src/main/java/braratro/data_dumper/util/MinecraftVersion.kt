package braratro.data_dumper.util

enum class MinecraftVersion(private val versionName: String) {
    V1201("1.20.1"),
    V1211("1.21.1");

    /**
     * Throws, naming this version and the running one, unless this is the running version.
     */
    fun requireCurrent() {
        val current = MinecraftVersionNameProvider.currentVersionName()
        check(current == versionName) { "Minecraft $versionName is required, but $current is running" }
    }
}
