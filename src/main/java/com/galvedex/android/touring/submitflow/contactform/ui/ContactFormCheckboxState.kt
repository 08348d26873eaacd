package com.galvedex.android.touring.submitflow.contactform.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the user left a contact form checkbox or switch checked.
 */
@Parcelize
data class ContactFormCheckboxState(
    val checked: Boolean,
) : Parcelable
