package com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the assisted factory of [VowDetailsViewModel]. */
@ContributesTo(AppScope::class)
interface VowDetailsInjector {
    val vowDetailsViewModelFactory: VowDetailsViewModel.VowDetailsViewModelFactory
}
