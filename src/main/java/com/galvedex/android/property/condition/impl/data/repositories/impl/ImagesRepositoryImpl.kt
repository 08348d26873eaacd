/*
 * Handles an item's photos through the property condition service: fetching an upload token,
 * storing photos already uploaded by their message tokens, listing them and removing one. Storing
 * goes through toItemResult, so a 409 or 423 reply is reported apart from other failures. The
 * other calls use toRepoResult or toUnitRepoResult.
 */
package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.callano.networking.models.RepoResult
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.impl.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.impl.data.response.ItemImageDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.StoreItemImagesRequestDto
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** An item's photos through the property condition service. */
@ContributesBinding(AppScope::class)
class ImagesRepositoryImpl @Inject internal constructor(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
) : ImagesRepository {

    /**
     * A payload with no uploadToken is Error.
     */
    override suspend fun getUploadToken(itemId: Long): RepoResult<String> = loggingHandler.toRepoResult(
        service.getUploadToken(itemId),
        "PropertyConditionGetUploadTokenError",
    ) { it.uploadToken }

    /**
     * The mapper never yields null, so a success without data is Success(emptyList). A 409 with a
     * readable body gives ConflictError, and a 423 gives SigningError.
     */
    override suspend fun uploadItemImages(
        itemId: Long,
        messageTokens: List<String>,
    ): ItemResult<List<ItemImageDto>, PropertyConditionApiErrorDto> = loggingHandler.toItemResult(
        service.storeItemImages(StoreItemImagesRequestDto(itemId, messageTokens)),
        "PropertyConditionStoreItemImagesError",
    ) { it?.images.orEmpty() }

    /**
     * No data is Error, while data without images is Content(emptyList).
     */
    override suspend fun getItemImages(itemId: Long): RepoResult<List<ItemImageDto>> = loggingHandler.toRepoResult(
        service.getItemImages(itemId),
        "PropertyConditionGetItemImagesError",
    ) { it.images.orEmpty() }

    /**
     * Only success matters; the body is not read.
     */
    override suspend fun removeItemImage(itemImageId: Long): RepoResult<Unit> =
        loggingHandler.toUnitRepoResult(service.removeItemImage(itemImageId), "PropertyConditionRemoveItemImageError")
}
