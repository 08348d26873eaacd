/*
 * Pairs a media Uri with its MediaType, forming one item that the selection view model forwards in
 * lists to the media manager.
 */
package com.galvedex.android.messaging.media.presentation.ui.model

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.messaging.media.model.MediaType

@StabilityInferred(parameters = 0)
data class MediaInput(
    val uri: Uri,
    val type: MediaType,
)
