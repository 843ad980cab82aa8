/*
 * Merges the thirteen alias chunk maps, in order, into one read-only map that is built once.
 */
package io.github.selrerix.mdiicons.generated

/**
 * Deprecated/alternate icon names mapped to their canonical name.
 */
public val mdiAliases: Map<String, String> = buildMap(6212) {
    // If an alias appears in more than one chunk, the later putAll overwrites it, so chunk order
    // decides the result.
    putAll(mdiAliases0)
    putAll(mdiAliases1)
    putAll(mdiAliases2)
    putAll(mdiAliases3)
    putAll(mdiAliases4)
    putAll(mdiAliases5)
    putAll(mdiAliases6)
    putAll(mdiAliases7)
    putAll(mdiAliases8)
    putAll(mdiAliases9)
    putAll(mdiAliases10)
    putAll(mdiAliases11)
    putAll(mdiAliases12)
}
