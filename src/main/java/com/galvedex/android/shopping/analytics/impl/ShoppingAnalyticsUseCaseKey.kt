package com.galvedex.android.shopping.analytics.impl

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Files a shopping analytics use case under its own class in the map [ShoppingAnalyticsImpl] looks
 * its use cases up in.
 */
@MapKey
annotation class ShoppingAnalyticsUseCaseKey(val value: KClass<out ShoppingAnalyticsUseCase>)
