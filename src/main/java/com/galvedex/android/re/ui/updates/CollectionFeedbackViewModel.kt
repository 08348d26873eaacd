/*
 * Bottom sheet model for collection feedback, drawn rounded like the other sheets. Callback is
 * passed as its dismiss hook, and the default event handler ignores all events.
 */
package com.galvedex.android.re.ui.updates

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.updatestab.collection.feedback.CollectionFeedbackState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

class CollectionFeedbackViewModel(
    state: CollectionFeedbackState,
    val eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit = { _, _ -> },
    callback: (() -> Unit)? = null
) : BottomSheetViewModel(state, callback, true)
