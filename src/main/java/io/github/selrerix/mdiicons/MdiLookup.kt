package io.github.selrerix.mdiicons

import io.github.selrerix.mdiicons.generated.mdiAliases
import io.github.selrerix.mdiicons.generated.mdiChunkFirstNames
import io.github.selrerix.mdiicons.generated.mdiIconChunk

/**
 * Returns the [MdiIcon] called [name] ("lightbulb" or "mdi:lightbulb"; old and alternate names are
 * followed), or null when there is none.
 */
fun mdiIconOrNull(name: String): MdiIcon? {
    val plain = name.removePrefix("mdi:")
    val current = mdiRenamedNames[plain] ?: mdiAliases[plain] ?: plain
    // The chunks are sorted by name: the last chunk whose first name is not after the name holds it.
    val chunk = mdiChunkFirstNames.indexOfLast { it <= current }.takeIf { it >= 0 } ?: return null
    return mdiIconChunk(chunk).find { it.name == current }
}
