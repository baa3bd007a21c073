/*
 * Builds the command tree for datadumper, with every subcommand gated by the supplied
 * permissionChecker. The registries subcommand lists one key per registry reachable from the
 * command source. The registry and entry subcommands each take a registry identifier, plus an
 * optional tag or regex filter, and resolve the registry afresh inside each executes lambda. Every
 * branch sends the selected resource keys through RegistryDumper.sendRegistries and returns how
 * many were selected as the command result. The entry branches first hand the selected holders to
 * RegistryDumper.dumpEntries along with the dynamicRegistryCodec lookup.
 */
package braratro.data_dumper

import com.mojang.brigadier.builder.LiteralArgumentBuilder
import com.mojang.serialization.Codec
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.core.Registry
import net.minecraft.resources.ResourceKey
import braratro.data_dumper.util.ArgumentTypeAdapter
import braratro.data_dumper.util.CommonIdentifier
import braratro.data_dumper.util.RegistryAccessAdapter
import braratro.data_dumper.util.ResourceKeyAdapter
import braratro.data_dumper.util.SuggestResourceProvider
import braratro.data_dumper.util.TagKeyAdapter
import java.util.regex.Pattern
import kotlin.streams.asSequence

/**
 * permissionChecker is checked once through requires on the root, so a source it rejects reaches
 * no subcommand. dynamicRegistryKeys is called on each suggestion request under entry.
 * dynamicRegistryCodec is passed unchanged to every dumpEntries call, and its type allows a null
 * result.
 */
fun buildCommands(
    permissionChecker: (CommandSourceStack) -> Boolean,
    dynamicRegistryKeys: () -> Iterable<CommonIdentifier>,
    dynamicRegistryCodec: (ResourceKey<out Registry<*>>) -> Codec<*>?
): LiteralArgumentBuilder<CommandSourceStack> {
    return Commands.m_82127_("datadumper")
        .requires { permissionChecker(it) }
        .then(
            Commands.m_82127_("registries").executes { context ->
                val registryKeys =
                    context.source.m_5894_()
                        .m_206193_() // registries
                        .asSequence()
                        .map { it.f_206233_() }
                        .sortedBy { ResourceKeyAdapter.getIdentifier(it).toString() }
                        .toList()
                RegistryDumper.sendRegistries(context, registryKeys)
                // The int returned from executes becomes the command's result value, so 0 here
                // means the source exposed no registries.
                registryKeys.size
            }
        )
        .then(
            Commands.m_82127_("registry")
                .then(
                    Commands.m_82129_("key", ArgumentTypeAdapter.identifier())
                        .suggests { context, builder ->
                            val registryIdentifiers =
                                context.source.m_5894_()
                                    .m_206193_() // registries
                                    .map { ResourceKeyAdapter.getIdentifier(it.f_206233_()) }
                            // Suggestions are rebuilt on each request from the registries present
                            // in the source's registry access at that moment, not from a fixed
                            // list.
                            SuggestResourceProvider.suggestResource(
                                registryIdentifiers,
                                builder
                            )
                        }
                        .executes { context ->
                            val key = ResourceKeyAdapter.createRegistryKey(
                                context.getArgument(
                                    "key",
                                    CommonIdentifier::class.java
                                )
                            )
                            // The typed identifier is turned into a registry key and resolved
                            // against the source's registry access; if this lookup throws, nothing
                            // below runs and nothing is sent.
                            val registry =
                                RegistryAccessAdapter.lookupRegistryOrThrow(
                                    context.source.m_5894_(),
                                    key
                                )
                            val keys = registry.m_214010_()
                            // The keys are sorted by identifier string before sending, and the
                            // count below comes from the same collection, so it equals the number
                            // of keys handed to sendRegistries.
                            RegistryDumper.sendRegistries(
                                context,
                                keys.sortedBy { ResourceKeyAdapter.getIdentifier(it).toString() }
                            )
                            keys.size
                        }
                        .then(
                            Commands.m_82129_("tag", TagArgumentType())
                                .executes { context ->
                                    val key = ResourceKeyAdapter.createRegistryKey(
                                        context.getArgument(
                                            "key",
                                            CommonIdentifier::class.java
                                        )
                                    )
                                    val registry =
                                        RegistryAccessAdapter.lookupRegistryOrThrow(
                                            context.source.m_5894_(),
                                            key
                                        )
                                    // The tag identifier is bound to the registry key, so the same
                                    // tag name typed under two registries names two different
                                    // tags.
                                    val tag =
                                        TagKeyAdapter.create(
                                            key,
                                            context.getArgument(
                                                "tag",
                                                CommonIdentifier::class.java
                                            )
                                        )
                                    // Each holder in the tag is mapped to its key, and a holder
                                    // without a key makes orElseThrow throw, which ends the
                                    // command. Unlike the unfiltered branch, these keys are not
                                    // sorted and keep the order in which the tag yields them.
                                    val keys =
                                        registry.m_203561_(tag) // getOrCreateTag
                                            .map { it.m_203543_().orElseThrow() }
                                    RegistryDumper.sendRegistries(context, keys)
                                    // If the tag yields no holders, an empty list is sent and 0 is
                                    // returned.
                                    keys.size
                                }
                        )
                        .then(
                            Commands.m_82129_("regex", RegexArgumentType())
                                .executes { context ->
                                    val key = ResourceKeyAdapter.createRegistryKey(
                                        context.getArgument(
                                            "key",
                                            CommonIdentifier::class.java
                                        )
                                    )
                                    val registry =
                                        RegistryAccessAdapter.lookupRegistryOrThrow(
                                            context.source.m_5894_(),
                                            key
                                        )
                                    val regex =
                                        context.getArgument("regex", Pattern::class.java)
                                    // Matching runs over the holders from m_206115_ in that call's
                                    // iteration order, and the result is sent without sorting.
                                    val holders =
                                        registry.m_206115_() // asHolderIdMap
                                            .asSequence()
                                            .filter {
                                                val identifier = ResourceKeyAdapter.getIdentifier(it.m_203543_().orElseThrow()).toString()
                                                // find succeeds when the pattern matches anywhere in
                                                // the identifier string, not only across all of it:
                                                // the pattern stone accepts any identifier whose
                                                // string contains stone, such as one ending in
                                                // cobblestone, and only ^ and $ in the pattern force
                                                // a whole-string match.
                                                regex.matcher(identifier).find()
                                            }
                                            .toList()
                                    // Keys are read again from the kept holders; the filter
                                    // already called orElseThrow on each of them, so a missing key
                                    // would have stopped the command before this point.
                                    RegistryDumper.sendRegistries(context, holders.map { it.m_203543_().orElseThrow() })
                                    // The count equals the number of matches passed to
                                    // sendRegistries.
                                    holders.size
                                }
                        )
                )
        )
        .then(
            Commands.m_82127_("entry")
                .then(
                    Commands.m_82129_("key", ArgumentTypeAdapter.identifier())
                        .suggests { _, builder ->
                            SuggestResourceProvider.suggestResource(dynamicRegistryKeys(), builder)
                        }
                        .executes { context ->
                            val key = ResourceKeyAdapter.createRegistryKey(
                                context.getArgument(
                                    "key",
                                    CommonIdentifier::class.java
                                )
                            )
                            // Suggestions for this key come from dynamicRegistryKeys rather than
                            // the source's registry access, but the typed identifier is still
                            // resolved against that access, so an identifier outside the suggested
                            // list is accepted whenever the lookup finds it.
                            val registry =
                                RegistryAccessAdapter.lookupRegistryOrThrow(
                                    context.source.m_5894_(),
                                    key
                                )
                            // Every holder of the registry is dumped before any key is sent, so if
                            // dumpEntries throws, sendRegistries is never called.
                            RegistryDumper.dumpEntries(
                                registry.m_206115_().toList(), // asHolderIdMap
                                key,
                                context.source.m_5894_(),
                                dynamicRegistryCodec
                            )
                            // The keys sent are fetched by a separate m_214010_ call and sorted,
                            // and the returned count is their number, not the length of the holder
                            // list given to dumpEntries.
                            val keys = registry.m_214010_()
                            RegistryDumper.sendRegistries(
                                context,
                                keys.sortedBy { ResourceKeyAdapter.getIdentifier(it).toString() }
                            )
                            keys.size
                        }
                        .then(
                            Commands.m_82129_("tag", TagArgumentType())
                                .executes { context ->
                                    val key = ResourceKeyAdapter.createRegistryKey(
                                        context.getArgument(
                                            "key",
                                            CommonIdentifier::class.java
                                        )
                                    )
                                    val registry =
                                        RegistryAccessAdapter.lookupRegistryOrThrow(
                                            context.source.m_5894_(),
                                            key
                                        )
                                    val tag =
                                        TagKeyAdapter.create(
                                            key,
                                            context.getArgument(
                                                "tag",
                                                CommonIdentifier::class.java
                                            )
                                        )
                                    // One holder collection feeds both dumpEntries and the key
                                    // list, so the dumped entries and the sent keys cover the same
                                    // tag members in the same order.
                                    val holders = registry.m_203561_(tag) // getOrCreateTag
                                    RegistryDumper.dumpEntries(
                                        holders,
                                        key,
                                        context.source.m_5894_(),
                                        dynamicRegistryCodec
                                    )
                                    // A holder without a key throws here, after dumpEntries has
                                    // already run over the whole tag.
                                    val keys = holders.map { it.m_203543_().orElseThrow() }
                                    RegistryDumper.sendRegistries(context, keys)
                                    keys.size
                                }
                        )
                        .then(
                            Commands.m_82129_("regex", RegexArgumentType())
                                .executes { context ->
                                    val key = ResourceKeyAdapter.createRegistryKey(
                                        context.getArgument(
                                            "key",
                                            CommonIdentifier::class.java
                                        )
                                    )
                                    val registry =
                                        RegistryAccessAdapter.lookupRegistryOrThrow(
                                            context.source.m_5894_(),
                                            key
                                        )
                                    val regex =
                                        context.getArgument("regex", Pattern::class.java)
                                    // This filter works on the iterable directly rather than
                                    // through a sequence, but it yields the same list of matching
                                    // holders as the regex branch under registry.
                                    val holders =
                                        registry.m_206115_() // asHolderIdMap
                                            .filter {
                                                val identifier = ResourceKeyAdapter.getIdentifier(it.m_203543_().orElseThrow()).toString()
                                                regex.matcher(identifier).find()
                                            }
                                            .toList()
                                    // Only the matching holders are dumped, and their keys are
                                    // then sent unsorted, in the same order.
                                    RegistryDumper.dumpEntries(
                                        holders,
                                        key,
                                        context.source.m_5894_(),
                                        dynamicRegistryCodec
                                    )
                                    RegistryDumper.sendRegistries(context, holders.map { it.m_203543_().orElseThrow() })
                                    // The count is the number of matching holders; when nothing
                                    // matches it is 0, and dumpEntries and sendRegistries have
                                    // still been called with empty lists.
                                    holders.size
                                }
                        )
                )
        )
}
