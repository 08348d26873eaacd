/*
 * Builds the display state for the year-built at-a-glance tile, and is bound into the app-scoped
 * multibinding of AtAGlanceTileTypeStateBuilder; it returns null for any other tile type.
 */
package com.galvedex.android.hdp.ataglance.ui.impl

import android.app.Application

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileState
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileTypeStateBuilder

import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = AtAGlanceTileTypeStateBuilder::class
)
class AtAGlanceYearBuiltStateBuilder @Inject constructor(
    private val application: Application
) : AtAGlanceTileTypeStateBuilder {

    override fun build(tileType: AtAGlanceTileType): AtAGlanceTileState? {
        // The safe cast yields null for any other tile type, so this builder only answers for
        // YearBuilt.
        return (tileType as? AtAGlanceTileType.YearBuilt)?.let { yearBuiltData ->
            val yearBuilt = yearBuiltData.yearBuilt ?: application.getString(R.string.at_a_glance_empty_build_date)
            // A missing year falls back to the empty-build-date string before formatting, and the
            // original tile data is passed on as the click payload.
            AtAGlanceTileState(
                iconResId = ConstellationR.drawable.ic_cn_hammer_outline,
                text = application.getString(R.string.at_a_glance_build_date, yearBuilt),
                tileType = yearBuiltData,
                dialogTitle = application.getString(R.string.at_a_glance_overflow_title_year_built),
            )
        }
    }
}
