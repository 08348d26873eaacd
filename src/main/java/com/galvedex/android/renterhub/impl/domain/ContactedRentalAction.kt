/*
 * Holds an optional action with its label, URL, payload and data.
 */
package com.galvedex.android.renterhub.impl.domain

data class ContactedRentalAction(
    val action: HubCardAction?,
    val text: String?,
    val url: String?,
    val payload: String? = null,
    val data: String? = null
)
