package com.galvedex.android.hdp.media.gallery

import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination

/**
 * The full-screen media gallery screen of the listing page's nav host.
 */
interface HdpMediaFullScreenGalleryNavDestination : HdpNavigationDestination
