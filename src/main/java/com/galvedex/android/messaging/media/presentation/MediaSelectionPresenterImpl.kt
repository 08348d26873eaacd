/*
 * Connects the MediaSelectionPresenter contract to the concrete media UI composables so callers
 * only depend on the interface. Each override passes its arguments straight through, and the class
 * holds no state.
 */
package com.galvedex.android.messaging.media.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.MediaSelectionPresenter
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.media.presentation.ui.MediaInputPreviewRow
import com.galvedex.android.messaging.media.presentation.ui.MediaSelectionIcon
import javax.inject.Inject

/**
 * Anvil binds this class as the MediaSelectionPresenter implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class MediaSelectionPresenterImpl @Inject constructor() : MediaSelectionPresenter {
    @Composable
    override fun MediaSelection(
        modifier: Modifier,
        enabled: Boolean,
        key: MediaSelectionKey
    ) {
        // Forwards by named arguments, so a reordered parameter list in MediaSelectionIcon cannot
        // swap values silently.
        MediaSelectionIcon(modifier = modifier, enabled = enabled, key = key)
    }

    @Composable
    override fun MediaPreviewRow(
        modifier: Modifier,
        paddingValues: PaddingValues,
        key: MediaSelectionKey
    ) {
        // Passes positionally, so the order must match MediaInputPreviewRow's parameters.
        MediaInputPreviewRow(modifier, paddingValues, key)
    }
}
