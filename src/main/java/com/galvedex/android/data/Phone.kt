/*
 * A phone number and its extension; either may be null.
 */
package com.galvedex.android.data

import java.io.Serializable

data class Phone(
    val number: String?,
    val extension: String?
) : Serializable
