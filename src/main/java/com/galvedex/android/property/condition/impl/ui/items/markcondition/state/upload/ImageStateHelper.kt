/*
 * Uploads, deletes and reloads an item's photos through the images repository, writing results
 * into two flows that the caller supplies. The screen state receives the refreshed photo list, and
 * the snackbar flow receives error events. A successful upload or removal always ends by calling
 * refreshItemImages, so the list shown is a fresh server read rather than a local edit. The item
 * id is asked of the provider on every call instead of being cached.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload

import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionErrorType
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarEvent
import com.galvedex.android.property.condition.impl.util.toPhotoUi
import com.callano.networking.models.RepoResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds no mutable state of its own; every outcome is written into the flows passed to the
 * constructor.
 */
class ImageStateHelper @AssistedInject constructor(
    private val repository: ImagesRepository,
    private val itemIdProvider: ItemIdProvider,
    @Assisted private val uiState: MutableStateFlow<MarkConditionScreenState>,
    @Assisted private val snackbarEvent: MutableStateFlow<PropertyConditionSnackbarEvent?>
) {

    suspend fun storeItemImages(messageTokens: List<String>) {
        val itemId = itemIdProvider.getItemId()
        when (val result = repository.uploadItemImages(itemId, messageTokens)) {
            is ItemResult.Success -> refreshItemImages()
            ItemResult.Error -> snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            ItemResult.NetworkError -> snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            is ItemResult.ConflictError -> {
                // The conflict payload is expected to be a PropertyConditionApiErrorDto; any other
                // error object makes this cast throw.
                when ((result.error as PropertyConditionApiErrorDto).data.propertyConditionErrorType) {
                    // At the upload limit the snackbar is set and the list is still reloaded, so
                    // the screen matches whatever the server now holds.
                    PropertyConditionErrorType.IMAGE_UPLOAD_LIMIT -> {
                        snackbarEvent.value = PropertyConditionSnackbarEvent.ImageUploadLimit
                        refreshItemImages()
                    }
                    else -> snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
                }
            }
            is ItemResult.SigningError -> snackbarEvent.value = PropertyConditionSnackbarEvent.SigningError
        }
    }

    /**
     * Removal needs only the image id, not the item id, and only a Content result triggers a
     * reload.
     */
    suspend fun removeItemImage(itemImageId: Long) {
        when (repository.removeItemImage(itemImageId)) {
            is RepoResult.Content -> refreshItemImages()
            RepoResult.NetworkError -> snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
            RepoResult.Error -> snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
        }
    }

    /**
     * A failed reload leaves the current photos untouched and only posts a snackbar event.
     */
    suspend fun refreshItemImages() {
        val itemId = itemIdProvider.getItemId()
        when (val result = repository.getItemImages(itemId)) {
            is RepoResult.Content -> {
                // Photos are replaced only while the screen is in Content; in any other state the
                // fetched data is dropped and the function returns without writing uiState.
                uiState.value = (uiState.value as? MarkConditionScreenState.Content)?.copy(
                    photos = result.data.toPhotoUi()
                ) ?: return
            }
            RepoResult.Error -> snackbarEvent.value = PropertyConditionSnackbarEvent.SomethingWentWrong
            RepoResult.NetworkError -> snackbarEvent.value = PropertyConditionSnackbarEvent.NetworkError
        }
    }

    /**
     * Binds a helper to a screen's own state and snackbar flows; the repository and id provider
     * are not parameters, so create must supply them itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            uiState: MutableStateFlow<MarkConditionScreenState>,
            snackbarState: MutableStateFlow<PropertyConditionSnackbarEvent?>
        ): ImageStateHelper
    }
}
