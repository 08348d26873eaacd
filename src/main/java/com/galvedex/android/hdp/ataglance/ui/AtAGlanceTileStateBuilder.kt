package com.galvedex.android.hdp.ataglance.ui

import javax.inject.Inject

/**
 * Builds one at-a-glance tile with whichever tile builder takes its type; null when none does, or
 * when the tile has nothing to show.
 */
class AtAGlanceTileStateBuilder @Inject constructor(
    private val tileTypeStateBuilders: Set<@JvmSuppressWildcards AtAGlanceTileTypeStateBuilder>,
) {
    fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? =
        tileTypeStateBuilders.firstNotNullOfOrNull { it.build(tileType) }
}
