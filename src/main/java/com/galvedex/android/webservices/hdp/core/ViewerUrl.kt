/*
 * Pairs a non-null viewerUrl string with a non-null isLmsTour flag.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerUrl (
        val viewerUrl: String,
        val isLmsTour: Boolean
)
