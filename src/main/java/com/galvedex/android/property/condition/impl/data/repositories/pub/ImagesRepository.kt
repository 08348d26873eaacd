package com.galvedex.android.property.condition.impl.data.repositories.pub

import com.callano.networking.models.RepoResult
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.response.ItemImageDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto

/** An item's photos: the upload token, storing uploaded photos by their message tokens, listing and removing them. */
interface ImagesRepository {
    suspend fun getUploadToken(itemId: Long): RepoResult<String>

    suspend fun uploadItemImages(
        itemId: Long,
        messageTokens: List<String>,
    ): ItemResult<List<ItemImageDto>, PropertyConditionApiErrorDto>

    suspend fun getItemImages(itemId: Long): RepoResult<List<ItemImageDto>>

    suspend fun removeItemImage(itemImageId: Long): RepoResult<Unit>
}
