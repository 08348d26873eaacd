package com.galvedex.android.touring.models

import android.os.Parcelable
import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import kotlinx.parcelize.Parcelize

/**
 * A disclaimer's text and the link and tooltip spans within it.
 */
@Parcelize
data class DisclosureData(
    val disclaimerText: String?,
    val disclaimerAttributes: List<ContactFormTextAttributeData>,
) : Parcelable
