/*
 * Maps a fetched item result to the screen state for marking an item's condition. A success feeds
 * the item to the ItemIdProvider and flattens its fields into Content. A signing or conflict
 * failure runs the matching callback and returns Loading. Any other failure becomes Error with a
 * message resource. Callbacks run synchronously inside buildState, before the state is returned.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.state

import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.model.ItemResult
import com.galvedex.android.property.condition.impl.data.response.AttributeType
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionApiErrorDto
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import com.galvedex.android.property.condition.impl.ui.shared.PhotoUi
import com.galvedex.android.property.condition.impl.util.toPhotoUi
import javax.inject.Inject

class MarkConditionStateBuilder @Inject constructor() {

    /**
     * Builds screen state from the given data.
     * @param[itemResult] ItemResult<PropertyItem, PropertyConditionApiErrorDto>
     * @param[onItemNotFound] () -> Unit
     * @param[onSigningError] () -> Unit
     *
     * @return [MarkConditionScreenState]
     */
    fun buildState(
        itemIdProvider: ItemIdProvider,
        itemResult: ItemResult<PropertyItem, PropertyConditionApiErrorDto>,
        onItemNotFound: () -> Unit,
        onSigningError: () -> Unit,
    ): MarkConditionScreenState = when (itemResult) {
        is ItemResult.Success<PropertyItem> -> {
            val itemData = itemResult.data
            // The provider is initialized on every successful build, so each reload gives it the
            // latest item before the content state exists.
            itemIdProvider.initialize(itemData)
            // A missing displayName gives an empty title. The note and replacement cost each take
            // the first attribute of the matching type, or an empty string if attributes is null
            // or has no match. For example, attributes [Comment "Dented"] give itemNote "Dented"
            // and replacementCost "". A null images list gives photos as a single AddPhoto entry.
            MarkConditionScreenState.Content(
                itemId = itemData.itemId,
                title = itemData.displayName.orEmpty(),
                itemCondition = itemData.itemStatus,
                itemNote = itemData
                    .attributes
                    ?.find { it.type == AttributeType.Comment }
                    ?.value.orEmpty(),
                replacementCost = itemData
                    .attributes
                    ?.find { it.type == AttributeType.ReplacementCost }
                    ?.value.orEmpty(),
                photos = itemData.images?.toPhotoUi() ?: listOf(PhotoUi.AddPhoto),
            )
        }

        // These three cases are matched as values, then told apart with type checks. A signing
        // error calls onSigningError and returns Loading instead of an error screen. A network
        // error shows the network message. A plain Error shows the generic message.
        ItemResult.Error, ItemResult.NetworkError, ItemResult.SigningError -> {
            if (itemResult is ItemResult.SigningError) {
                onSigningError()
                MarkConditionScreenState.Loading
            } else if (itemResult is ItemResult.NetworkError) {
                MarkConditionScreenState.Error(errorMessage = R.string.pcr_network_error)
            } else {
                MarkConditionScreenState.Error(errorMessage = R.string.pcr_something_went_wrong)
            }
        }

        is ItemResult.ConflictError -> {
            // A conflict result is reported through onItemNotFound. Loading is then returned, so
            // no content or error screen is built for it.
            onItemNotFound()
            MarkConditionScreenState.Loading
        }
    }
}
