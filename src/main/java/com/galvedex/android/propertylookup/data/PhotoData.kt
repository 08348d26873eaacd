/*
 * Wraps one photo's nullable URL string; Property holds a list of these.
 */
package com.galvedex.android.propertylookup.data

data class PhotoData(
    val url: String?
)
