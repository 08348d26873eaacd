/*
 * Groups the screen's click and dismiss handlers so they can be passed as one value. Each handler
 * is a no-argument lambda returning Unit.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

data class TourAgreementCallbacks(
    val onNavigationIconClick: () -> Unit,
    val onActionIconClick: () -> Unit,
    val onEditNameClick: () -> Unit,
    val onViewAgreementClick: () -> Unit,
    val onAgreementLinkClick: () -> Unit,
    val onEsignLinkClick: () -> Unit,
    val onSecondaryButtonClick: () -> Unit,
    val onPrimaryButtonClick: () -> Unit,
    val onErrorToastDismiss: () -> Unit
)
