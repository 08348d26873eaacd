package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph for the tour feedback screen. Nothing reads a member of it, so it
 * declares none.
 */
@ContributesTo(AppScope::class)
interface TourFeedbackInjector
