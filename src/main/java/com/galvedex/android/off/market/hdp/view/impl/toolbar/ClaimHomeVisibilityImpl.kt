package com.galvedex.android.off.market.hdp.view.impl.toolbar

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.off.market.hdp.view.pub.toolbar.ClaimHomeVisibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * A home counts as claimed only for a signed-in user whose claimed homes hold it (confirmed or
 * verified). The claim item is offered for any home that is not claimed, signed-out users
 * included (claiming asks them to sign in); the release item only for a claimed home.
 */
@ContributesBinding(AppScope::class)
class ClaimHomeVisibilityImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
) : ClaimHomeVisibility {

    override fun isHomeClaimed(homeMapItem: HomeMapItem?): Boolean =
        loginManager.isUserLoggedIn && homeMapItem?.isConfirmedOrVerifiedClaimed == true

    override fun shouldShowClaimHomeItem(domain: PropertyDomain, homeMapItem: HomeMapItem?): Boolean =
        homeMapItem != null && !isHomeClaimed(homeMapItem)

    override fun shouldShowDeleteClaimItem(domain: PropertyDomain, homeMapItem: HomeMapItem?): Boolean =
        isHomeClaimed(homeMapItem)
}
