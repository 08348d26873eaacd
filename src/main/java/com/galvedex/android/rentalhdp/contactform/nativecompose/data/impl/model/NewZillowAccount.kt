/*
 * Holds an account's email and two token strings, authToken and rtoken, each nullable.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class NewZillowAccount(val email: String?, val authToken: String?, val rtoken: String?)
