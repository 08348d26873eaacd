package com.galvedex.android.hdp.analytics.domain

import com.galvedex.android.hdp.framework.domain.HdpVariant
import dagger.MapKey

/**
 * The page variant a [TriggerLocationProvider] serves: its key in the map the analytics handlers look providers up in.
 */
@MapKey
annotation class HdpVariantKey(val value: HdpVariant)
