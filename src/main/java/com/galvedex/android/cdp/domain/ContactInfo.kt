/*
 * Holds a contact's name, image URL and phone, each optional.
 */
package com.galvedex.android.cdp.domain

data class ContactInfo(
    val contactName: String? = null,
    val contactImageUrl: String? = null,
    val contactPhone: String? = null,
)
