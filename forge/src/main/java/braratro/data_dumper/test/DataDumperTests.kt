/*
 * Game tests that run each datadumper subcommand through the live server's dispatcher, using the
 * server's own command source. Every test follows the same steps: fetch the server through the
 * helper, build the source and dispatcher, and execute one command string. It then asserts with
 * m_246336_ that the returned count is positive and calls m_177412_. The commands cover
 * registries, registry and entry, with registry and entry each run plain and filtered by a tag or
 * a quoted regex.
 */
package braratro.data_dumper.test

import net.minecraft.gametest.framework.GameTestHelper

interface DataDumperTests {
  fun testRegistriesCommand(helper: GameTestHelper) {
    // The !! makes a missing server fail the test with a NullPointerException instead of carrying
    // on.
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    // The bare subcommand takes no arguments, so any positive count passes.
    val result = dispatcher.execute("datadumper registries", source)
    helper.m_246336_(result > 0, "registries command should return positive count")
    helper.m_177412_()
  }

  fun testRegistryCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    val result = dispatcher.execute("datadumper registry minecraft:block", source)
    helper.m_246336_(result > 0, "registry block command should return positive count")
    helper.m_177412_()
  }

  fun testRegistryTagCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    // The # prefix selects the tag form of the filter, here minecraft:logs within minecraft:block.
    val result = dispatcher.execute("datadumper registry minecraft:block #minecraft:logs", source)
    helper.m_246336_(result > 0, "registry tag command should return positive count")
    helper.m_177412_()
  }

  fun testRegistryRegexCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    // The pattern is quoted so that stone.* reaches the regex argument as a single string.
    val result = dispatcher.execute("datadumper registry minecraft:block \"stone.*\"", source)
    helper.m_246336_(result > 0, "registry regex command should return positive count")
    helper.m_177412_()
  }

  fun testEntryCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    // Use a data-driven dynamic registry - worldgen/biome is data-driven
    val result =
      dispatcher.execute("datadumper entry minecraft:worldgen/biome", source)
    helper.m_246336_(result > 0, "entry command should return positive count")
    helper.m_177412_()
  }

  fun testEntryTagCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    // Unlike testEntryCommand, this one targets minecraft:block and narrows it with a tag filter.
    val result = dispatcher.execute("datadumper entry minecraft:block #minecraft:logs", source)
    helper.m_246336_(result > 0, "entry tag command should return positive count")
    helper.m_177412_()
  }

  fun testEntryRegexCommand(helper: GameTestHelper) {
    val server = helper.m_177100_().m_7654_()!!
    val source = server.m_129893_()
    val dispatcher = server.m_129892_().m_82094_()
    val result = dispatcher.execute("datadumper entry minecraft:block \"stone.*\"", source)
    helper.m_246336_(result > 0, "entry regex command should return positive count")
    helper.m_177412_()
  }

  /**
   * The companion implements the interface, so the default test methods can be called as
   * DataDumperTests.testRegistriesCommand and so on without a separate instance.
   */
  companion object : DataDumperTests
}
