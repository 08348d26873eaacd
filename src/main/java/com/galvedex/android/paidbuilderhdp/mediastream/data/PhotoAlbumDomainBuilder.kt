/*
 * Declares the step that turns new-construction community photos into photo albums labelled with
 * the given title.
 */
package com.galvedex.android.paidbuilderhdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumDomain
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumTitle
import com.galvedex.android.paidbuilderhdp.mediastream.data.zggraph.fragment.NcCommunitiesInfoFragment

public interface PhotoAlbumDomainBuilder {
    /**
     * PhotoAlbumDomainBuilderImpl returns null, not an empty list, for null input or when no photo
     * is usable.
     */
    public fun convertToDomain(
        ncCommunitiesInfoFragment: NcCommunitiesInfoFragment?,
        photoAlbumTitle: PhotoAlbumTitle
    ): List<PhotoAlbumDomain>?
}
