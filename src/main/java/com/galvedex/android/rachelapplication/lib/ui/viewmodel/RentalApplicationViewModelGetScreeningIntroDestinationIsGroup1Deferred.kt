/*
 * Reads the group 1 updates flag, yielding null rather than false when there is no provider.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

suspend fun RentalApplicationViewModel.getScreeningIntroDestinationIsGroup1Deferred() =
    featureFlagProvider?.isGroup1UpdatesEnabled()
