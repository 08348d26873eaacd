/*
 * Builds the home-type tile for a HomeType tile type and returns null for any other type. The text
 * is chosen in priority order: the joined property subtypes, then the home type string, then an
 * empty-state resource. The dialog title always comes from one fixed resource.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder
import com.galvedex.android.util.camelCaseToLowerCase
import com.galvedex.android.util.toSentenceCase
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class AtAGlanceHomeTypeStateBuilder @Inject public constructor(
    private val application: Application,
) : AtAGlanceTileTypeStateBuilder {
    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        if (tileType is AtAGlanceTileType.HomeType) {
            val homeType = tileType.homeType
            // Empty entries are dropped and a null list becomes empty. So a list such as ["", ""]
            // counts as no subtypes and falls through to the home type.
            val propertySubtypes = tileType.propertySubTypeList?.filter { it.isNotEmpty() }
                ?: emptyList()
            val homeTypeString = if (propertySubtypes.isNotEmpty()) {
                propertySubtypes.joinToString(", ").toSentenceCase()
            } else if (!homeType.isNullOrEmpty()) {
                // Reached only when no non-empty subtype is left. A null or empty homeType goes to
                // the resource fallback instead.
                homeType.camelCaseToLowerCase().toSentenceCase()
            } else {
                application.getString(R.string.at_a_glance_empty_home_type)
            }
            return AtAGlanceTileState(
                iconResId = ConstellationR.drawable.ic_cn_home_type_outline,
                text = homeTypeString,
                tileType = tileType,
                dialogTitle = application.getString(R.string.at_a_glance_overflow_title_home_type),
            )
        }
        return null
    }
}
