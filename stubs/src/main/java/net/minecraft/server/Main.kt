// Stand-in for Minecraft's dedicated server (stubs/, see README): reads a registries file, loads
// the mod as Forge or Fabric does, then runs each line of standard input as a console command.
package net.minecraft.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mojang.serialization.Codec
import com.mojang.serialization.DataResult
import com.mojang.serialization.DynamicOps
import dev.nyon.klf.MOD_BUS
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.SharedConstants
import net.minecraft.WorldVersion
import net.minecraft.commands.Commands
import net.minecraft.core.Registry
import net.minecraft.core.RegistryAccess
import net.minecraft.resources.RegistryDataLoader
import net.minecraft.resources.ResourceKey
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.RegisterCommandsEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import kotlin.system.exitProcess

object Main {
    /** Arguments: forge|fabric, the Minecraft version, then optionally a registries file and the game folder. */
    @JvmStatic
    fun main(args: Array<String>) {
        // Takes positional arguments, unlike Minecraft's Main, which parses named options such as
        // --nogui.
        val server = try {
            start(args[0], args[1], args.getOrNull(2)?.let { Path.of(it) }, Path.of(args.getOrElse(3) { "run" }))
        } catch (e: Throwable) {
            println("The server stopped: ${generateSequence(e) { it.cause }.last().message}")
            exitProcess(1)
        }
        println("Started as ${args[0]} ${args[1]}. Type a command; end a line with a tab for its completions.")
        val source = server.m_129893_()
        val commands = server.m_129892_()
        // Runs each line on the main thread in this stub; Minecraft's dedicated server reads the
        // console on its own thread and runs lines on the server thread.
        generateSequence(::readLine).filter { it.isNotBlank() }.forEach { line ->
            if (line.endsWith('\t')) commands.m_82094_().complete(line.trimEnd('\t').removePrefix("/"), source).forEach(::println)
            else commands.performPrefixedCommand(source, line)
        }
    }

    fun start(loader: String, version: String, registries: Path? = null, gameDir: Path = Path.of("run")): MinecraftServer {
        SharedConstants.version = WorldVersion(version)
        val file = JsonParser.parseString(registries?.let(Files::readString) ?: javaClass.getResource("/registries.json")!!.readText())
        val loaded = file.asJsonObject.entrySet().map { (id, body) -> readRegistry(ResourceLocation(id), body as JsonObject) }
        val codec = object : Codec<JsonElement> {
            override fun <T> encodeStart(ops: DynamicOps<T>, input: JsonElement) = DataResult(ops.fromJson(input))
        }
        val dataPack = loaded.filter { it.second }.map { RegistryDataLoader.RegistryData(it.first.key(), codec) }
        val server = MinecraftServer(loader, RegistryAccess(loaded.map { it.first }), dataPack, gameDir)
        MinecraftServer.running = server
        when (loader) {
            "forge" -> startForge(server)
            "fabric" -> startFabric(server)
            else -> error("Unknown loader $loader: give forge or fabric")
        }
        // Minecraft sends the tree only to a joining player; here it is sent at start, so an
        // unregistered argument type makes start throw and main exit before any command runs.
        server.m_129892_().sendCommands()
        return server
    }

    private fun readRegistry(id: ResourceLocation, body: JsonObject): Pair<Registry<JsonElement>, Boolean> {
        fun ids(name: String) = body.getAsJsonObject(name)?.entrySet().orEmpty().associate { ResourceLocation(it.key) to it.value }
        val registry = Registry(
            ResourceKey.createRegistryKey(id),
            ids("entries"),
            ids("tags").mapValues { (_, ids) -> ids.asJsonArray.map { ResourceLocation(it.asString) } },
        )
        return registry to (body["datapack"]?.asBoolean ?: false)
    }

    /** Forge: constructs each @Mod class of the mods that have a mods.toml, then posts setup and command registration. */
    private fun startForge(server: MinecraftServer) {
        val loader = javaClass.classLoader
        for (url in loader.getResources("META-INF/mods.toml")) {
            val uri = url.toURI()
            if (uri.scheme == "jar") FileSystems.newFileSystem(uri, emptyMap<String, Any>())
            val root = Path.of(uri).parent.parent
            server.modIds += Regex("modId\\s*=\\s*\"([^\"]+)\"").findAll(Files.readString(Path.of(uri))).map { it.groupValues[1] }
            Files.walk(root).use { files -> files.filter { it.toString().endsWith(".class") }.toList() }
                .map { Class.forName(root.relativize(it).joinToString(".").removeSuffix(".class"), false, loader) }
                .filter { it.isAnnotationPresent(Mod::class.java) }
                .forEach { mod -> mod.fields.find { it.name == "INSTANCE" }?.get(null) ?: mod.getDeclaredConstructor().newInstance() }
        }
        // Only common setup is posted; Forge on a dedicated server also posts
        // FMLDedicatedServerSetupEvent after it.
        MOD_BUS.post(FMLCommonSetupEvent())
        MinecraftForge.EVENT_BUS.post(RegisterCommandsEvent(server.m_129892_().m_82094_()))
    }

    /** Fabric: runs the main entrypoints that each fabric.mod.json names, then the command registration callbacks. */
    private fun startFabric(server: MinecraftServer) {
        val loader = javaClass.classLoader
        val mods = loader.getResources("fabric.mod.json").toList().map { JsonParser.parseString(it.readText()).asJsonObject }
        server.modIds += mods.map { it["id"].asString }
        // Runs only main entrypoints; Fabric on a dedicated server also runs each server
        // entrypoint after them.
        mods.flatMap { it.getAsJsonObject("entrypoints")?.getAsJsonArray("main") ?: emptyList<JsonElement>() }
            .forEach { (Class.forName(it.asString, true, loader).getDeclaredConstructor().newInstance() as ModInitializer).onInitialize() }
        CommandRegistrationCallback.EVENT.listeners.forEach {
            it.register(server.m_129892_().m_82094_(), server.registryAccess(), Commands.CommandSelection.DEDICATED)
        }
    }
}
