/*
 * Hosts the account screen and sets up its navigation. onCreate injects dependencies, inflates the
 * layout and then calls setUpNavigationManager, which installs a graph built by
 * zillowAccountNavigationFactory on the nav host's controller. It then follows any route passed in
 * the launching intent, and lets navigationManager drive destination changes while the activity is
 * started. A result launcher moves on to the email edit destination when a re-login screen returns
 * RESULT_OK.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.navigation.ZillowAccountNavigationFactory
import com.galvedex.android.feature.app.settings.viewmodels.LoginResultNavigationViewModel
import com.galvedex.android.features.zillow.account.screen.impl.databinding.ZillowAccountScreenActivityBinding
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.util.ZillowTelemetryUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

/**
 * [ZillowAccountScreenActivity] is the entry point for Account Screen UI it will
 * handle navigation and viewmodels setup.
 */

@MemberInject(AppScope::class)
class ZillowAccountScreenActivity: AppCompatActivity() {

    /**
     * Filled by TangleGraph.inject at the top of onCreate; reading it before then throws because
     * it is lateinit.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var zillowAccountNavigationFactory: ZillowAccountNavigationFactory

    private lateinit var binding: ZillowAccountScreenActivityBinding

    /**
     * Lazy because the nav host fragment exists only after setContentView; its first use is in
     * setUpNavigationManager, which runs after the layout is set.
     */
    private val navHostFragment by lazy {
        supportFragmentManager
            .findFragmentById(R.id.zillow_account_nav_host_fragment) as NavHostFragment
    }

    /**
     * Resolves through navHostFragment, so it has the same rule: it must not be read before
     * setContentView in onCreate.
     */
    internal val navController by lazy { navHostFragment.navController }

    // Injectable ViewModels
    private val loginResultNavigationViewModel: LoginResultNavigationViewModel by tangleViewModel()

    /*
    When the re-login screen returns RESULT_OK, continue to the email edit destination.
     */
    internal val editEmailLoginScreenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // This runs only when this activity is returned to, which is after onCreate has
            // already given navController its graph.
            navController.navigate(loginResultNavigationViewModel.emailEditId.destinationRoute)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so both lateinit fields are set before setUpNavigationManager
        // reads them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        binding = ZillowAccountScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpNavigationManager()
    }

    private fun setUpNavigationManager() {
        // The graph must be set before handleRoute runs, because navigating by route needs a graph
        // to resolve it against.
        navController.graph = zillowAccountNavigationFactory.createNavGraph(navController)
        handleRoute()
        // repeatOnLifecycle starts the block each time the activity reaches STARTED and cancels it
        // when the activity drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationManager.startDestinationChanges(this@ZillowAccountScreenActivity)
            }
        }
    }

    private fun handleRoute() {
        // A null intent, a missing extra or an empty string all mean there is no route to follow.
        val route = intent?.getStringExtra("route")
        if (route.isNullOrEmpty()) {
            return
        }
        try {
            // navigate throws IllegalArgumentException when the route is not in the graph; the
            // error is logged instead of crashing, and the screen stays on the start destination.
            navController.navigate(route)
        } catch (e: IllegalArgumentException) {
            ZillowTelemetryUtil.logException(e)
        }
        // Clearing the extra means that if onCreate runs again with this same intent, handleRoute
        // returns early instead of navigating a second time.
        intent?.putExtra("route", "")
    }
}
