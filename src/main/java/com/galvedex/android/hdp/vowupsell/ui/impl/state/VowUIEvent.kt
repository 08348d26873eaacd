package com.galvedex.android.hdp.vowupsell.ui.impl.state

import com.galvedex.android.hdp.vowupsell.ui.state.UpsellCardContent

/**
 * Events raised by the VOW details UI and handled by the VOW details view model.
 */
sealed interface VowUIEvent {
    /** The card's action button was clicked on a card showing [upsellCardContent]. */
    data class OnActionButtonClicked(val upsellCardContent: UpsellCardContent) : VowUIEvent
}
