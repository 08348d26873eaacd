package com.galvedex.android.paidbuilderhdp.ui.navigation

import android.os.Parcelable
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import kotlinx.parcelize.Parcelize

/**
 * What the builder contact form screen is opened with: the home it is about and where the form
 * is placed.
 */
@Parcelize
data class EntryContactFormData(
    val zpid: Int,
    val placement: ContactFormPlacement,
) : Parcelable
