/*
 * Drives the datadumper commands on one shared 1.20.1 Forge server and checks permissions,
 * listings, errors, written entry files and completions. The server and its temporary game
 * directory sit in the companion, so all tests share them, while JUnit's per-method instances give
 * each test an empty messages list. run builds a CommandSourceStack whose output callback appends
 * to messages, so assertions can read back what a command sent.
 */
package braratro.data_dumper

import braratro.data_dumper.test.DataDumperTests
import com.google.gson.JsonParser
import com.mojang.brigadier.exceptions.CommandSyntaxException
import net.minecraft.commands.CommandSourceStack
import net.minecraft.gametest.framework.GameTestHelper
import net.minecraft.network.chat.ClickEvent
import net.minecraft.network.chat.Component
import net.minecraft.server.Main
import net.minecraft.server.level.ServerPlayer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.file.Files

/**
 * The mod on a stand-in server that Forge started at 1.20.1, with the default registries file.
 */
class ForgeStartTest {
    companion object {
        private val gameDir = Files.createTempDirectory("data_dumper")
        /**
         * Started at class initialization, so a failed start fails every test here, and files that
         * one test writes stay in gameDir for the others.
         */
        private val server = Main.start("forge", "1.20.1", gameDir = gameDir)
    }

    private val dispatcher = server.m_129892_().m_82094_()
    private val messages = mutableListOf<Component>()

    private fun run(command: String, level: Int = 4, player: ServerPlayer? = null) =
        dispatcher.execute(command, CommandSourceStack(server, level, player) { messages += it })

    @Test
    fun `the game tests pass`() {
        val helper = GameTestHelper(server.overworld())
        DataDumperTests.testRegistriesCommand(helper)
        DataDumperTests.testRegistryCommand(helper)
        DataDumperTests.testRegistryTagCommand(helper)
        DataDumperTests.testRegistryRegexCommand(helper)
        DataDumperTests.testEntryCommand(helper)
        DataDumperTests.testEntryTagCommand(helper)
        DataDumperTests.testEntryRegexCommand(helper)
    }

    @Test
    fun `only level 4, or a player that the permission node grants, may run the tree`() {
        // A level 3 source without a player fails the tree's requirement, so the dispatcher finds
        // no node for datadumper and throws a syntax error.
        assertThrows<CommandSyntaxException> { run("datadumper registries", level = 3) }
        // The expected 2 equals the number of registries that the completion test below lists.
        assertEquals(2, run("datadumper registries", level = 0, player = ServerPlayer(4)))
        assertThrows<CommandSyntaxException> { run("datadumper registries", level = 2, player = ServerPlayer(2)) }
    }

    @Test
    fun `a tag lists in its order, a pattern lists what it finds, and each line copies its id`() {
        // birch sorts before oak, so expecting oak_log first shows that the listing keeps the
        // tag's order instead of sorting.
        assertEquals(2, run("datadumper registry minecraft:block #minecraft:logs"))
        assertEquals(2, run("datadumper registry minecraft:block \"stone.*\""))
        // messages holds both commands' lines in the order they were sent: the tag's two, then the
        // pattern's two.
        assertEquals(
            listOf("minecraft:oak_log", "minecraft:birch_log", "minecraft:stone", "minecraft:stone_bricks"),
            messages.map { it.string }
        )
        val click = messages[0].style.clickEvent!!
        assertEquals(ClickEvent.Action.COPY_TO_CLIPBOARD to "minecraft:oak_log", click.action to click.value)
    }

    @Test
    fun `a bad pattern and a tag without # are syntax errors, an unknown registry an error`() {
        assertThrows<CommandSyntaxException> { run("datadumper registry minecraft:block \"[a\"") }
        assertThrows<CommandSyntaxException> { run("datadumper entry minecraft:block minecraft:logs") }
        assertThrows<IllegalStateException> { run("datadumper registry minecraft:nope") }
    }

    @Test
    fun `entry writes each entry of a data pack registry, and only lists one without a codec`() {
        // Here minecraft:worldgen/biome and the entry plains give the file
        // data_dumper/minecraft/worldgen/biome/plains.json.
        assertEquals(1, run("datadumper entry minecraft:worldgen/biome"))
        // Both sides are parsed, so the file's whitespace and key order do not affect the
        // comparison.
        assertEquals(
            JsonParser.parseString("""{"has_precipitation": true, "temperature": 0.8, "downfall": 0.4}"""),
            JsonParser.parseString(Files.readString(gameDir.resolve("data_dumper/minecraft/worldgen/biome/plains.json")))
        )
        assertEquals(2, run("datadumper entry minecraft:block #minecraft:logs"))
        // The listing returns 2, yet no block folder appears, since that registry's entries are
        // only listed.
        assertFalse(Files.exists(gameDir.resolve("data_dumper/minecraft/block")))
    }

    @Test
    fun `completions offer every registry, the data pack registries and the registry's tags`() {
        val console = server.m_129893_()
        // The dispatcher's complete sorts and deduplicates, so each expected list is in
        // alphabetical order.
        assertEquals(listOf("minecraft:block", "minecraft:worldgen/biome"), dispatcher.complete("datadumper registry ", console))
        assertEquals(listOf("minecraft:worldgen/biome"), dispatcher.complete("datadumper entry ", console))
        assertEquals(listOf("#minecraft:logs"), dispatcher.complete("datadumper registry minecraft:block #", console))
    }
}
