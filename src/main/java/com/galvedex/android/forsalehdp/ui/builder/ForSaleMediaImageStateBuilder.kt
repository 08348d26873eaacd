/*
 * Declares how a media image domain and listing flags (sale status text, contingent type,
 * favorite, tag visibility, pending) become the list of image states shown in the media stream.
 */
package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.responsive.domain.ResponsiveData

interface ForSaleMediaImageStateBuilder {
    /**
     * Builds the image states for the media stream.
     */
    fun create(
        mediaImageDomain: MediaImageDomain,
        saleStatusText: ResponsiveData?,
        contingentListingType: HomeInfo.ContingentListingType?,
        isFavorite: Boolean,
        showTagState: Boolean,
        isPending: Boolean,
    ): List<MediaImageState>
}
