/*
 * The name of the office that sold a property, possibly null.
 */
package com.galvedex.android.data

import java.io.Serializable

data class SoldByOffice(
    val soldByOfficeName: String?
) : Serializable
