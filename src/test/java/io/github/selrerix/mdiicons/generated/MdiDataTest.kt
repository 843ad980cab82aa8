/*
 * Checks the icon data tables. All chunks together hold exactly 7447 names in sorted order, each
 * chunk begins with the name listed in mdiChunkFirstNames, and every alias and renamed name points
 * at a name that exists.
 */
package io.github.selrerix.mdiicons.generated

import io.github.selrerix.mdiicons.mdiRenamedNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MdiDataTest {

    /**
     * Concatenates the chunks in index order, so the sorted check also covers order across chunk
     * boundaries.
     */
    private val names = (0 until MDI_CHUNK_COUNT).flatMap { mdiIconChunk(it) }.map { it.name }
    private val nameSet = names.toSet()

    @Test
    fun `the chunks hold every icon sorted by name, each starting at the name MdiMeta lists`() {
        // Adding or removing icons requires updating this count.
        assertEquals(7447, names.size)
        assertEquals(names.sorted(), names)
        assertEquals(mdiChunkFirstNames, (0 until MDI_CHUNK_COUNT).map { mdiIconChunk(it).first().name })
    }

    @Test
    fun `aliases and renamed names lead to icons that exist`() {
        assertEquals("information", mdiAliases["about"])
        assertEquals("microsoft-azure", mdiRenamedNames["azure"])
        assertTrue(nameSet.containsAll(mdiAliases.values))
        assertTrue(nameSet.containsAll(mdiRenamedNames.values))
    }
}
