package com.galvedex.android.propertycard

import com.galvedex.android.ctaprovider.CtaButton

/**
 * State of a property card's action bar.
 *
 * @property actionButtonType the action shown; null shows no action bar
 * @property seeSimilarSelected whether see-similar is selected on this card
 * @property updateSelectedStateSeeSimilar whether the card keeps a see-similar selection (list
 * cards); when false see-similar is sent as a map card event
 * @property ctaButton the contact button of CONTACT_AGENT and REQUEST_A_TOUR
 * @property showLoadingIndicator whether the card shows that its action is loading
 */
data class ActionButtonsState(
    val actionButtonType: ActionOnPropertyCardType? = null,
    val seeSimilarSelected: Boolean = false,
    val updateSelectedStateSeeSimilar: Boolean = true,
    val ctaButton: CtaButton? = null,
    val showLoadingIndicator: Boolean = false,
)
