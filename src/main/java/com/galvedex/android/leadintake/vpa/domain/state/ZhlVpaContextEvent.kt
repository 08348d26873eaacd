package com.galvedex.android.leadintake.vpa.domain.state

import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import com.galvedex.android.zhl.boltron.formview.BoltronEvent

// Groups the context screen's events; each one is a BoltronEvent on its own.
interface ZhlVpaContextEvent {

    data object CloseClick : BoltronEvent

    data class InitialLoad(
        val zpid: Int?,
        val experiment: ZhlPathToVPAVariant
    ) : BoltronEvent

    /**
     * A plain class with no state, so equality is by identity and every instance differs from
     * every other.
     */
    class OnPageCtaButtonClick : BoltronEvent {
        val url: String
            get() = throw NullPointerException()
    }
}
