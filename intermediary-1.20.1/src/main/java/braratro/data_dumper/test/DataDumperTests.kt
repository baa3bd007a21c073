/*
 * Runs the "datadumper" command on the server reached through the helper and checks that each run
 * returns a positive number. Every method follows the same steps: get the MinecraftServer, take a
 * command source and a dispatcher from it, execute one command string, pass the condition result >
 * 0 with a message to helper.method_46226, then call helper.method_36036. The companion object
 * implements the interface, so these default methods can be called on DataDumperTests itself.
 */
package braratro.data_dumper.test

import net.minecraft.class_4516
import net.minecraft.server.MinecraftServer

internal interface DataDumperTests {
    fun testRegistriesCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        val result = dispatcher.execute("datadumper registries", source)
        // A result of zero or less fails the condition; each method's message names the subcommand
        // it runs.
        helper.method_46226(result > 0, "registries command should return positive count")
        // Called only after the check, as the last step of each method.
        helper.method_36036()
    }

    fun testRegistryCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        val result = dispatcher.execute("datadumper registry minecraft:block", source)
        helper.method_46226(result > 0, "registry block command should return positive count")
        helper.method_36036()
    }

    fun testRegistryTagCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        // Same registry as the previous test, plus a #-prefixed tag argument.
        val result = dispatcher.execute("datadumper registry minecraft:block #minecraft:logs", source)
        helper.method_46226(result > 0, "registry tag command should return positive count")
        helper.method_36036()
    }

    fun testRegistryRegexCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        // Escaped double quotes keep the pattern as one quoted argument inside the command string.
        val result = dispatcher.execute("datadumper registry minecraft:block \"stone.*\"", source)
        helper.method_46226(result > 0, "registry regex command should return positive count")
        helper.method_36036()
    }

    fun testEntryCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        // Passes only a registry id, unlike the two entry tests below.
        val result = dispatcher.execute("datadumper entry minecraft:worldgen/biome", source)
        helper.method_46226(result > 0, "entry command should return positive count")
        helper.method_36036()
    }

    fun testEntryTagCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        val result = dispatcher.execute("datadumper entry minecraft:block #minecraft:logs", source)
        helper.method_46226(result > 0, "entry tag command should return positive count")
        helper.method_36036()
    }

    fun testEntryRegexCommand(helper: class_4516) {
        val server: MinecraftServer = helper.method_35943().method_8503()
        val source = server.method_3739()
        val dispatcher = server.method_3734().method_9235()
        val result = dispatcher.execute("datadumper entry minecraft:block \"stone.*\"", source)
        helper.method_46226(result > 0, "entry regex command should return positive count")
        helper.method_36036()
    }

    /**
     * The companion adds no overrides, so it keeps every default method; callers write
     * DataDumperTests.testEntryCommand(helper) without making an instance.
     */
    companion object : DataDumperTests
}
