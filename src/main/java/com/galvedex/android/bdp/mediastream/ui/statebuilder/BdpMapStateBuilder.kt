package com.galvedex.android.bdp.mediastream.ui.statebuilder

import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

interface BdpMapStateBuilder {
    /** Null when the building's map cannot be drawn. */
    fun build(domain: MediaMapDomain, mapImageHeight: Int?): MapImageState?
}
