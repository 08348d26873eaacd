package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import dagger.MapKey

/**
 * Keys an NCDetailProducer binding by the notification center section it produces the detail
 * screen for.
 */
@MapKey
annotation class NCCategoryKey(val value: NCCategory)
