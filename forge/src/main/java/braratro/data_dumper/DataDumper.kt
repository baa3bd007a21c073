package braratro.data_dumper

/**
 * The common object of the mod; each loader's start initializes it first.
 */
object DataDumper {
    const val MOD_ID = "data_dumper"
}
