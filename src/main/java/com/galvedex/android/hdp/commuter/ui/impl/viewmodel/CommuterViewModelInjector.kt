package com.galvedex.android.hdp.commuter.ui.impl.viewmodel

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the assisted factory of [CommuterViewModel]. */
@ContributesTo(AppScope::class)
interface CommuterViewModelInjector {
    val commuterViewModelFactory: CommuterViewModel.CommuterViewModelFactory
}
