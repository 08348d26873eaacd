package com.galvedex.android.ctaprovider

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the assisted factory of [CtaProviderViewModel]. */
@ContributesTo(AppScope::class)
interface CtaProviderInjector {
    val ctaProviderViewModelFactory: CtaProviderViewModelFactory
}
