/*
 * Groups what a property card component reads and calls: its impression state, the current model
 * flow, the update, save-result and click event flows, and the save, click and swipe callbacks.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

data class PropertyCardRichObjectComponentStateHolder(
    val impressionState: ImmediateIlluminateImpressionState,
    val modelFlow: StateFlow<FullPropertyRichObjectModel>,
    val onUpdateModelEvent: StateFlow<ZgIlluminateEventState<FullPropertyRichObjectModel>?>,
    val onSuccessSaveEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onErrorSaveEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onHandleClickEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onSave: (Boolean) -> Unit,
    val onCardClick: () -> Unit,
    val onCarouselSwipe: (Int) -> Unit,
)
