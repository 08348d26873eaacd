/*
 * Contract for the launch configuration of the for-sale listing page's full-screen gallery.
 */
package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration

interface ForSaleGalleryLaunchConfigurationProvider {

    suspend fun getLaunchConfiguration(): HdpMediaGalleryLaunchConfiguration
}
