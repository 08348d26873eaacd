/*
 * Value key of photo, style and room, where equal fields give equal keys and hashes.
 */
package com.galvedex.android.virtualstaging.impl.state

data class VariantKey(val photoId: String, val vsaiStyleType: String, val vsaiRoomType: String)
