package com.galvedex.android.feature.claim.home.view

import javax.inject.Inject

/**
 * The sign-in navigation the your-homes model takes. The model calls none of it: a claim signs
 * in through ClaimHomeLoginUseCase.
 */
class ClaimHomeLoginNavigator @Inject constructor()
