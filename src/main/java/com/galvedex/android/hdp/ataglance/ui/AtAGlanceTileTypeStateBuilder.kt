/*
 * One tile builder; AtAGlanceTileStateBuilder takes the first non-null tile any of these returns.
 */
package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType

interface AtAGlanceTileTypeStateBuilder {
    fun build(tileType: AtAGlanceTileType): AtAGlanceTileState?
}
