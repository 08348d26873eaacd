/*
 * Reply to a user-data request; either userInfo or propertyInfo may be null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserDataResponse(
    val userInfo: UserInfo?,
    val propertyInfo: PropertyInfo?,
)
