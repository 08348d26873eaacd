package com.galvedex.android.hdp.favorites

/**
 * Where on the listing page a home was saved or unsaved: the page itself or its full screen photo
 * gallery. The analytics of the save differ by place.
 */
enum class FavoriteTriggerLocation {
    Hdp,
    HdpComposeScreenGallery,
}
