package com.galvedex.android.leadintake.vpa.domain.query

import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant

/**
 * The VPA context flow's queries: the flow opens on its context screen for a home and a variant.
 */
sealed interface ZhlVpaContextQueryData {
    data class ContextScreen(
        val zpid: String?,
        val experiment: ZhlPathToVPAVariant?
    ) : ZhlVpaContextQueryData
}
