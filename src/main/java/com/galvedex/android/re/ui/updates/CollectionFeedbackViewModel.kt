/*
 * Bottom sheet model for collection feedback that shows a close icon. Callback is passed as its
 * dispose hook, and the default event handler ignores all events.
 */
package com.galvedex.android.re.ui.updates

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.updatestab.CollectionFeedbackState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

class CollectionFeedbackViewModel(
    state: CollectionFeedbackState,
    val eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit = { _, _ -> },
    callback: (() -> Unit)? = null
) : BottomSheetViewModel(state, onDispose = callback, shouldIncludeCloseIcon = true)
