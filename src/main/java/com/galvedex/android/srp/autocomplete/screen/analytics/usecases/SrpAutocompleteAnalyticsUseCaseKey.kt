package com.galvedex.android.srp.autocomplete.screen.analytics.usecases

import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Files an SRP autocomplete analytics use case under its own class in the map
 * SrpAutocompleteAnalytics looks its use cases up in.
 */
@MapKey
annotation class SrpAutocompleteAnalyticsUseCaseKey(val value: KClass<out SrpAutocompleteAnalyticsUseCase>)
