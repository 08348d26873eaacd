/*
 * Builds the image stream state from a property domain by keeping only those property photo URLs
 * that have a matching entry in the showcase domain's regular or MLS photo lists. Each kept URL
 * takes its photo id from that entry. The kept images are then numbered into content descriptions
 * and flagged when their id is among the MLS photos. When the showcase part is loading, has
 * failed, is missing or is not a ShowcaseDomain, no URL can match, so the image list comes out
 * empty.
 */
package com.galvedex.android.showcase.mediaimagestream.impl.state.builder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.mediaimagestream.impl.R
import com.galvedex.android.showcase.mediaimagestream.impl.state.MediaImageStreamState
import com.galvedex.android.showcase.mediaimagestream.impl.state.StreamImageState
import javax.inject.Inject

class MediaImageStreamStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
) {

    fun build(propertyDomain: PropertyDomain): MediaImageStreamState {
        // Only a successful result yields photos; the as? cast also gives null when the part has
        // another type.
        val showcaseDomain =
            when (val domainPartResult = propertyDomain.domainPartResults[defaultIdentifier<ShowcaseDomain>()]) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? ShowcaseDomain
                is DomainPartResult.Loading, is DomainPartResult.Error -> null
                null -> null
            }
        // Output order follows photoUrls. For each URL, the first entry with that URL, searching
        // photos before mlsPhotos, supplies the id. URLs with no match are dropped, and a repeated
        // URL yields one image per occurrence.
        val imageUrls = propertyDomain.photoUrls
            .mapNotNull { url ->
                listOfNotNull(
                    showcaseDomain?.photos,
                    showcaseDomain?.mlsPhotos,
                )
                    .flatten()
                    .find { photoInfo -> photoInfo.media.url == url }
                    ?.photoId
                    ?.let { photoId ->
                        Image(
                            id = photoId,
                            url = url,
                        )
                    }

            }
        // Numbering uses positions among the kept images only. For example, if 3 of 5 URLs match,
        // the second kept image is described with 2 and 3. The MLS flag is matched by id, so an
        // image found through photos is still flagged if that id also appears in mlsPhotos.
        return MediaImageStreamState(
            images = imageUrls.mapIndexed { index, image ->
                StreamImageState(
                    photoId = image.id,
                    mediaImageState = MediaImageState(
                        photoUrl = image.url,
                        contentDescription = stringProvider.getString(
                            R.string.media_image_stream_photos_description,
                            index + 1,
                            imageUrls.size,
                        ),
                    ),
                    isMlsPhoto = showcaseDomain?.mlsPhotos
                        ?.any { it.photoId == image.id }
                        ?: false,
                )
            }
        )
    }

    /**
     * Carries a matched id and URL from the filtering pass to the state-building pass.
     */
    private data class Image(
        val id: String,
        val url: String,
    )
}
