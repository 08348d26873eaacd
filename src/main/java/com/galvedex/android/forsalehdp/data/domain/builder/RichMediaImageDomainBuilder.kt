/*
 * Contract for building one rich media image domain by combining the carousel photos fragment with
 * a single media fragment.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment

interface RichMediaImageDomainBuilder {

    fun convertToDomain(
        richMediaCarouselPhotosFragment: RichMediaCarouselPhotosFragment?,
        mediaFragment: MediaFragment
    ): RichMediaImageDomain
}
