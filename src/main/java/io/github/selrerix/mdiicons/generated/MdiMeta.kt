package io.github.selrerix.mdiicons.generated

import io.github.selrerix.mdiicons.MdiIcon

/** The MDI version these bindings were generated from. */
internal const val MDI_VERSION: String = "7.4.47"

/** How many chunk files the registry is split across. */
internal const val MDI_CHUNK_COUNT: Int = 15

/**
 * First icon name in each chunk, in chunk order.
 */
internal val mdiChunkFirstNames: List<String> = listOf(
    "ab-testing",
    "arrow-decision-auto",
    "book-arrow-up-outline",
    "cards-playing-diamond-multiple",
    "cog-off",
    "dots-grid",
    "fingerprint-off",
    "gesture-two-double-tap",
    "invoice-check-outline",
    "message-badge-outline",
    "octagram-minus-outline",
    "pump",
    "shield-home",
    "tab-minus",
    "unicorn",
)

/**
 * index must be in 0 until MDI_CHUNK_COUNT (15), and anything else throws IllegalStateException.
 * Each branch matches the same position in mdiChunkFirstNames; for example, 14 gives mdiIcons14,
 * listed as starting at "unicorn". The count, that list and this when must change together.
 */
internal fun mdiIconChunk(index: Int): List<MdiIcon> = when (index) {
    0 -> mdiIcons0
    1 -> mdiIcons1
    2 -> mdiIcons2
    3 -> mdiIcons3
    4 -> mdiIcons4
    5 -> mdiIcons5
    6 -> mdiIcons6
    7 -> mdiIcons7
    8 -> mdiIcons8
    9 -> mdiIcons9
    10 -> mdiIcons10
    11 -> mdiIcons11
    12 -> mdiIcons12
    13 -> mdiIcons13
    14 -> mdiIcons14
    else -> error("Unknown MDI chunk $index")
}
