package com.galvedex.android.hdp.media.gallery.impl.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by the full-screen media gallery. Each flag is known to the platform by its constant name.
 */
enum class HdpMediaGalleryBooleanFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_HDP_MEDIA_GALLERY_ZOOMABLEASYNCIMAGE("ANDROID_HDP_MEDIA_GALLERY_ZOOMABLEASYNCIMAGE"),
}
