package com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase

/**
 * Finds the claimed home the real-time buying power screens show. Its implementation
 * (RtbpDisplayedHomeUseCaseImpl, built in ClaimHomesSingletonModule from the last-saved-home util,
 * the claimed-home repository and the RTBP persistence manager) is left out with that module; the
 * view models take it as a dependency.
 */
interface RtbpDisplayedHomeUseCase
