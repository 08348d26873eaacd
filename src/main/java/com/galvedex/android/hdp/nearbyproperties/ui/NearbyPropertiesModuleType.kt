package com.galvedex.android.hdp.nearbyproperties.ui

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hdp module that shows a nearby-properties carousel.
 */
interface NearbyPropertiesModuleType : HdpModuleType
