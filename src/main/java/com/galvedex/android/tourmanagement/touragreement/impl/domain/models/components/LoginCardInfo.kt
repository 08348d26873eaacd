package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

/**
 * What a sign-in card shows: an illustration, a title, a body and the label of its one action.
 */
data class LoginCardInfo(
    val iconRes: Int,
    val title: String,
    val body: String,
    val actionText: String,
)
