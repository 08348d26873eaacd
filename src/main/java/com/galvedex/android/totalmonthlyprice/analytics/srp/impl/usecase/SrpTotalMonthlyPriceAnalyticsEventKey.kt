package com.galvedex.android.totalmonthlyprice.analytics.srp.impl.usecase

import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Files a search-results total monthly price use case under the event class it sends, the key
 * SrpTotalMonthlyPriceAnalyticsHandlerImpl looks its use cases up by.
 */
@MapKey
annotation class SrpTotalMonthlyPriceAnalyticsEventKey(val value: KClass<out SrpTotalMonthlyPriceAnalyticsEvent>)
