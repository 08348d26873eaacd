package com.galvedex.android.bdp.mediastream.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain

/**
 * Builds the building's media stream (photos, hero images, map and virtual tours) from its
 * module fragment. Pinnacle buildings also get their first photos as hero images.
 */
interface BuildingMediaStreamDomainBuilder {

    suspend fun convertToDomain(
        data: BuildingMediaStreamModuleFragment,
        isPinnacleExperience: Boolean,
    ): BuildingMediaStreamDomain
}
