package com.galvedex.android.hdp.est.net.proc.impl.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the estimated net proceeds view model into the app's graph. No caller reads a member from it; the HDP module gets its view-model factory by injection.
 */
@ContributesTo(AppScope::class)
interface EstimatedNetProceedsViewModelInjector
