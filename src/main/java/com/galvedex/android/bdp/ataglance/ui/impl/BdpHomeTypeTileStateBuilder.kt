/*
 * Picks the home-type label for the tile from the domain and always returns a tile.
 */
package com.galvedex.android.bdp.ataglance.ui.impl

import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileType
import com.galvedex.android.resource.provider.StringProvider

internal class BdpHomeTypeTileStateBuilder(
    private val stringProvider: StringProvider,
) {
    fun build(domain: BdpAtAGlanceDomain): AtAGlanceTileType.HomeType {
        val text = when {
            // Comparing with false means only an explicit false picks apartment building; any
            // other value goes on to the home-type check.
            domain.isBuildToRent == false -> {
                stringProvider.getString(R.string.bdp_aag_apartment_building)
            }
            // A townhome entry matches regardless of case and takes priority over the
            // single-family default.
            domain.homeTypes.any { it.equals("townhome", ignoreCase = true) } == true -> {
                stringProvider.getString(R.string.bdp_aag_town_homes)
            }
            else -> {
                stringProvider.getString(R.string.bdp_aag_single_family)
            }
        }
        return AtAGlanceTileType.HomeType(text)
    }
}
