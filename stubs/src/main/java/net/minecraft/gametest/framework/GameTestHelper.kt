// Stand-in for Minecraft's game-test framework (stubs/, see README): the test annotation, the
// helper that each test gets, and a runner for the game tests of a class.
package net.minecraft.gametest.framework

import net.fabricmc.fabric.api.gametest.v1.CustomTestMethodInvoker
import net.minecraft.class_6302
import net.minecraft.server.MinecraftServer
import net.minecraft.server.level.ServerLevel
import java.lang.reflect.InvocationTargetException

annotation class GameTest(val template: String = "")

class GameTestHelper(private val level: ServerLevel) {
    internal var succeeded = false

    fun m_177100_() = level

    fun method_35943() = level

    /** A failed assertion throws, which fails the test. */
    fun m_246336_(condition: Boolean, message: String) {
        if (!condition) throw AssertionError(message)
    }

    fun method_46226(condition: Boolean, message: String) = m_246336_(condition, message)

    fun m_177412_() {
        succeeded = true
    }

    fun method_36036() = m_177412_()
}

object GameTestRunner {
    /** Runs each game test method of [testClass] on [server]; returns a line for each that failed. */
    fun runTests(server: MinecraftServer, testClass: Class<*>): List<String> {
        val tests = testClass.methods.filter { method ->
            method.annotations.any { it is GameTest || it is class_6302 || it is net.fabricmc.fabric.api.gametest.v1.GameTest }
        }
        check(tests.isNotEmpty()) { "$testClass has no game tests" }
        return tests.mapNotNull { method ->
            val helper = GameTestHelper(server.overworld())
            try {
                val test = testClass.getDeclaredConstructor().newInstance()
                if (test is CustomTestMethodInvoker) test.invokeTestMethod(helper, method) else method.invoke(test, helper)
                if (helper.succeeded) null else "${method.name}: did not succeed"
            } catch (e: Throwable) {
                "${method.name}: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        }
    }
}
