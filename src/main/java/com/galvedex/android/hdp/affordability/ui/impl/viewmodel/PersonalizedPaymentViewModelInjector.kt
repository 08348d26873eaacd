package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the assisted factory of [PersonalizedPaymentViewModel]. */
@ContributesTo(AppScope::class)
interface PersonalizedPaymentViewModelInjector {
    val personalizedPaymentViewModelFactory: PersonalizedPaymentViewModel.PersonalizedPaymentViewModelFactory
}
