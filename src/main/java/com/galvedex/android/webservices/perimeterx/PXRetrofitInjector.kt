package com.galvedex.android.webservices.perimeterx

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * The app component's entry for the PerimeterX-aware Retrofit APIs.
 */
@ContributesTo(AppScope::class)
interface PXRetrofitInjector
