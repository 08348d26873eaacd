package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Where an application was shared to: the property's address and the landlord's email. */
@Keep
data class ApplicationShareInformation(
    val propertyAddress: Address?,
    val landlordEmail: String?,
)
