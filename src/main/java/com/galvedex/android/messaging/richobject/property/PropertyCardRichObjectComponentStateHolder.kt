/*
 * Groups what a property card component reads and calls: the current model flow, the update and
 * save-result event flows, and a save callback taking a Boolean.
 */
package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.flow.StateFlow

data class PropertyCardRichObjectComponentStateHolder(
    val modelFlow: StateFlow<FullPropertyRichObjectModel>,
    val onUpdateModelEvent: StateFlow<ZgIlluminateEventState<FullPropertyRichObjectModel>>,
    val onSuccessSaveEvent: StateFlow<ZgIlluminateEventState<Unit>>,
    val onErrorSaveEvent: StateFlow<ZgIlluminateEventState<Unit>>,
    val onSave: (Boolean) -> Unit,
)
