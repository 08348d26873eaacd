package com.galvedex.android.forsalehdp.ui.zmv

import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination

/**
 * The media viewer screen of the for-sale listing page's nav host.
 */
interface ZmvHdpNavDestination : HdpNavigationDestination
