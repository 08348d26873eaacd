/*
 * Holds the contents of a card's detail modal: title, texts, update timestamp, and the primary,
 * secondary and menu actions.
 */
package com.galvedex.android.renterhub.impl.domain

/**
 * MenuActions is non-null, so an empty list means no menu. The private availableDate has no
 * accessor but still counts in equals.
 */
data class CardDetailsModalDomain(
    val lastUpdatedTimestamp: String?,
    val menuActions: List<ContactedRentalAction>,
    val modalContent: String?,
    val modalMessage: String?,
    val primaryAction: ContactedRentalAction?,
    val secondaryAction: ContactedRentalAction?,
    val title: String?,
    @Suppress("UnusedPrivateProperty") private val availableDate: String?,
    val additionalContent: AdditionalContentDomain?
)
