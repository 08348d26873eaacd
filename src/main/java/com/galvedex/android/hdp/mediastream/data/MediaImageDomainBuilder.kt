/*
 * Declares one conversion from a MediaFragment of the response into the MediaImageDomain the media
 * stream uses.
 */
package com.galvedex.android.hdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment

interface MediaImageDomainBuilder {
    fun convertToDomain(data: MediaFragment): MediaImageDomain
}
