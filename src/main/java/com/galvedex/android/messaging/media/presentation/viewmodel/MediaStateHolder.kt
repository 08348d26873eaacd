/*
 * Bundles the media state and callbacks a messaging screen needs into one value. It holds
 * StateFlows for the selected media set, the feature config, whether more can be picked and a
 * launch event, plus handlers for
 * icon clicks, selecting and deselecting media, and sheet events.
 */
package com.galvedex.android.messaging.media.presentation.viewmodel

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput

import kotlinx.coroutines.flow.StateFlow

data class MediaStateHolder(
    val mediaStream: StateFlow<Set<SelectedMediaItem>>,
    val mediaMessagingFeatureConfigStream: StateFlow<MediaMessagingFeature.Config>,
    val canSelectMoreMedia: StateFlow<Boolean>,
    val onMediaIconClick: () -> Unit,
    val onMediaDeselected: (SelectedMediaItem) -> Unit,
    val onMediaSelected: (List<MediaInput>) -> Unit,
    val launchMediaSelectionEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onMediaSheetEvent: (event: MediaSheetEvent) -> Unit,
)
