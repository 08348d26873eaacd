package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Action to take when the title is clicked, if any.
 */
sealed interface TitleClickAction {
    /** Navigate action. */
    data class Navigate(val action: ZgIlluminateHubNavAction) : TitleClickAction

    /** Custom action. */
    data class Custom(var action: () -> Unit) : TitleClickAction

    /** No action. */
    data object None : TitleClickAction
}
