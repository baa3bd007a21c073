/*
 * Builds and parses identifiers; the companion forwards each call to whatever service returns for
 * this interface, so callers need no instance of their own.
 */
package braratro.data_dumper.util

interface IdentifierAdapter {
    fun create(namespace: String, path: String): CommonIdentifier

    fun parse(value: String): CommonIdentifier

    companion object : IdentifierAdapter by service(IdentifierAdapter::class.java)
}
