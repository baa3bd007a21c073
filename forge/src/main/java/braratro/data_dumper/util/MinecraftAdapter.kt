/*
 * Declares an interface with no members.
 */
package braratro.data_dumper.util

interface MinecraftAdapter
