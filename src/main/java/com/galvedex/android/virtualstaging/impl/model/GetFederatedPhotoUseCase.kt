/*
 * Builds the photo url from the request parameters and hands it, with the photoId, to the
 * repository. The repository's polling flow is returned as it is, with no mapping, so callers see
 * raw PollingState values.
 */
package com.galvedex.android.virtualstaging.impl.model

import com.galvedex.android.virtualstaging.impl.repository.FederatedPhotoRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Use case to fetch a Federated Photo by building the url to retrieve it and polling the repository to
 * retrieve the photo url.
 */
internal class GetFederatedPhotoUseCase @Inject constructor(
    private val federatedPhotoUrlBuilder: FederatedPhotoUrlBuilder,
    private val federatedPhotoRepository: FederatedPhotoRepository,
) {

    /**
     * Get a Federated Photo and emit states for polling the photo url as a [Flow].
     *
     * @param baseUrl The base url used to construct the Federated Photo url.
     * @param photoId The photo id to render.
     * @param roomType The room type to apply the photo transformation.
     * @param styleType The style mode to apply the photo transformation.
     * @param variantId The variant to use when building the photo url.
     */
    fun fetchFederatedPhoto(
        baseUrl: String,
        photoId: String,
        roomType: String,
        styleType: String,
        variantId: Int,
    ): Flow<FederatedPhotoRepository.PollingState> {
        // The url is built eagerly when fetchFederatedPhoto is called, before anything collects
        // the returned flow.
        val federatedPhotoUrl = federatedPhotoUrlBuilder.build(
            baseUrl = baseUrl,
            photoKey = photoId,
            roomType = roomType,
            selectedStyle = styleType,
            variantId = variantId,
        )
        // photoId is passed along with the url, and each PollingState variant exposes a photoId
        // that StagingEventMapper copies into the matching StagingEvent.
        return federatedPhotoRepository.fetchFederatedPhoto(federatedPhotoUrl, photoId)
    }
}
