package com.galvedex.android.feature.claim.home.view.impl

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claim.home.view.ClaimHomeContainerFragmentProvider
import com.galvedex.android.feature.claim.home.view.impl.fragments.ClaimHomeContainerFragment
import com.galvedex.android.feature.claim.home.view.impl.fragments.PlanClaimSearchFragment
import javax.inject.Inject

/**
 * Makes a new container fragment on every request: the claim search of the plan screen, or the your-homes
 * container.
 */
@ContributesBinding(AppScope::class)
class ClaimHomeContainerFragmentProviderImpl @Inject constructor() : ClaimHomeContainerFragmentProvider {
    override val claimSearchContainerFragment: Fragment
        get() = PlanClaimSearchFragment()

    override fun getClaimHomeContainerFragment(): Fragment = ClaimHomeContainerFragment.newInstance()
}
