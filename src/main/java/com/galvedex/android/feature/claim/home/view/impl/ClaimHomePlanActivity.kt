/*
 * Hosts the claim-home flow in a single activity. After member injection it adds the provider's
 * container fragment as the root content on a fresh launch. It then watches the navigation view
 * model and closes with RESULT_OK when a claimed-homes event arrives.
 */
package com.galvedex.android.feature.claim.home.view.impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claim.home.view.ClaimHomeContainerFragmentProvider
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

@MemberInject(AppScope::class)
class ClaimHomePlanActivity : AppCompatActivity() {
    
    @Inject
    lateinit var claimHomeContainerFragmentProvider: ClaimHomeContainerFragmentProvider

    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by tangleViewModel()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit provider is assigned before it is
        // read below; reading it uninjected would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // This runs only on a fresh launch: after recreation the fragment manager restores the
        // tagged root fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    claimHomeContainerFragmentProvider.claimSearchContainerFragment,
                    "ClaimHomePlanActivityRoot"
                )
                .commit()
        }

        observeClaimSuccess()
    }

    // Closes the screen with RESULT_OK once a claimed home asks for the claimed homes list.
    private fun observeClaimSuccess() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return, so setResult and
            // finish only run while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openYourHomesClaimedHomes.collect {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object
}
