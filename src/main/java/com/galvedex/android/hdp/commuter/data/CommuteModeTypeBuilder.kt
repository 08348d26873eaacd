package com.galvedex.android.hdp.commuter.data

import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType
import com.galvedex.android.webservices.queries.zggraph.type.CommuteModeType

interface CommuteModeTypeBuilder {
    /**
     * Maps a commute mode from the server to its domain mode; an unknown or missing one gives null.
     */
    fun convertToDomainModeType(commuteModeType: CommuteModeType?): CommuterDomainModeType?

    /**
     * Maps a domain mode to the commute mode the server takes.
     */
    fun convertToCommuteModeType(commuterDomainModeType: CommuterDomainModeType?): CommuteModeType?
}
