package com.galvedex.android.hdp.est.net.proc.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the estimated net proceeds composables into the app's graph. No caller reads a member from it.
 */
@ContributesTo(AppScope::class)
interface EstimatedNetProceedsComposableEntryPoint
