/*
 * Pairs a media type with an index, zero by default, as a serializable value.
 */
package com.galvedex.android.ui.base.mappable

import java.io.Serializable

data class MediaAction(val mediaType: MMLBMediaType, val index: Int = 0) : Serializable
