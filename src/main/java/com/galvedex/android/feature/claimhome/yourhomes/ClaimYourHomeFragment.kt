/*
 * Shows a claim-your-home screen as a Compose view inside a fragment, and turns its events, search
 * submits and login results into calls on a navigation view model shared with the host activity.
 * Dependencies are member-injected through the Tangle graph in onAttach, so every lateinit field
 * is set before onCreate reads loginManager. onCreate registers a login listener and records the
 * login state, and onResume compares the current state with that record. The screen's view model
 * emits navigation events that are collected for the view's lifetime. A search dialog built in
 * onCreateView sends submitted queries back through handleSearchNavigation.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.feature.claimhome.helpers.LocalNameStorageHelper
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claimhome.yourzillow.ClaimHomeView
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProviderComponent
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Registered as a login listener with loginManager from onCreate until onDestroy.
 */
public class ClaimYourHomeFragment : Fragment(), LoginManagerInterface.LoginListener {

    /**
     * Scoped to the activity, so the same instance serves every fragment of that activity that
     * asks for this class.
     */
    private val claimHomeNavigationViewModel: ClaimHomeNavigationViewModel by activityViewModels()
    /**
     * Built on first access without locking, so it must first be touched on the main thread. Its
     * first use is monitorLoadTimeStart in onCreate.
     */
    private val claimYourHomeViewModel: ClaimYourHomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The fragment's arguments go to the factory together with the activity, so the view model
        // can be created with the flags set by createInstance.
        TangleViewModelFactory(
            requireActivity(),
            arguments,
            defaultViewModelProviderFactory,
        ).let {
            // Keyed in the activity's store rather than the fragment's, so the instance outlives
            // this fragment. Reading .value here resolves it once, inside the outer lazy.
            ViewModelLazy(
                ClaimYourHomeViewModel::class,
                storeProducer = { requireActivity().viewModelStore },
                factoryProducer = { it },
            )
        }.value
    }

    /**
     * Set only by the Tangle injector in onAttach. Reading any of these fields before then throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var dispatcherProvider: CoroutineDispatcherProvider
    public lateinit var homeUpdateManager: HomeUpdateManagerInterface
    public lateinit var loginManager: LoginManagerInterface
    public lateinit var localNameStorageHelper: LocalNameStorageHelper
    public lateinit var buildInfo: BuildInfo

    /**
     * Replaced with a new dialog on every onCreateView. It is shown only when no fragment with the
     * same tag is already attached.
     */
    private var searchDialogFragment: SearchDialogFragment? = null
    /**
     * Login state when onCreate ran. onResume compares it with the current state to notice a login
     * change while the screen was away.
     */
    private var isUserLoggedIn = false

    /**
     * Injection runs before super.onAttach. Exactly one scope-map provider component must be
     * registered: singleOrNull gives null for none or several, and the exception then lists every
     * registered component's class name.
     */
    override fun onAttach(context: Context) {
        // Member injection through the Tangle graph
        val scopeMapProviderComponent = TangleGraph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` is missing from the currently registered components.\n\nCurrently registered components:\n" +
                    TangleGraph.components.joinToString("\n") { it.javaClass.canonicalName } +
                    "\n\n---",
            )
        // Each step resolves one link: the scope mapped to this class, the component for that
        // scope, then the injector bound to this class. Any missing link throws with a message
        // naming the class.
        scopeMapProviderComponent
            .scopeMapProviderFactory
            .create()
            .let { scopeMapProvider ->
                val scopeForTarget =
                    scopeMapProvider.injectedClassToScopeClass[ClaimYourHomeFragment::class.java]
                        ?: throw IllegalArgumentException(
                            "No scope is defined for ${ClaimYourHomeFragment::class.qualifiedName}. Did you forget to annotate it with @MemberInject(YourScope::class)?",
                        )
                val componentForScope =
                    TangleGraph
                        .componentClassForScope(scopeForTarget, scopeMapProvider)
                val injectorProvider =
                    (TangleGraph.get(componentForScope) as TangleInjectorComponent)
                        .injectors[ClaimYourHomeFragment::class.java]
                        ?: throw IllegalArgumentException(
                            "unable to find a TangleInjector bound for ${ClaimYourHomeFragment::class.java.canonicalName} in ${componentForScope.canonicalName}.",
                        )
                // The injector map is keyed by class, so the entry found under this fragment's
                // class is cast to an injector for this type.
                @Suppress("UNCHECKED_CAST")
                (injectorProvider.get() as TangleInjector<ClaimYourHomeFragment>).inject(this)
            }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here and removed in onDestroy, so login results that arrive while the fragment
        // is stopped but not destroyed still reach onLoginEnd.
        attachLoginListener()
        // Starts the load timer under the class's simple name. onResume stops the timer under the
        // same name.
        claimYourHomeViewModel.monitorLoadTimeStart(SCREEN_NAME)
        isUserLoggedIn = loginManager.isUserLoggedIn
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        searchDialogFragment = YourHomesSearchDialogFragment.getInstance(
            startingSearch = null,
            location = homeUpdateManager.lastSearchCenter,
            listener = object : ZillowLocationAutocompleteSearch.SearchListener {
                // The dialog hands the submit on here and then closes itself.
                override fun onSearchSubmit(query: String?): Boolean {
                    // Returning true reports the submit as handled.
                    handleSearchNavigation(query)
                    return true
                }
            },
        )

        // Runs each time the view is created, so coming back from the back stack records another
        // page view.
        claimYourHomeViewModel.trackClaimYourHomePageViewAnalytics()

        return ComposeView(
            context = requireContext(),
        ).apply {
            // Disposes the composition with the view tree's lifecycle. That lifecycle ends with
            // the fragment's view, not with the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ConstellationThemedSurface {
                    val scrollState = rememberScrollState()
                    val isLoggedIn = loginManager.isUserLoggedIn

                    // Logged-in users get the master variant. The title and icon both depend on
                    // the up-button flag. Back clicks go through the activity's dispatcher, so
                    // registered back callbacks run first.
                    ClaimHomeView(
                        isClaimHomeAsMaster = isLoggedIn,
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        toolbarTitle = getToolbarTitle(),
                        toolbarIconId = navigationIcon(),
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                        onEvent = {
                            claimYourHomeViewModel.handleClaimHomeViewEvent(
                                event = it,
                                activity = requireActivity(),
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addEdgeToEdgePadding(view)
        // Called from onViewCreated, so each new view starts its own collection.
        collectNavigationEvents()
    }

    private fun collectNavigationEvents() {
        // Launched in the view lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            claimYourHomeViewModel.navigationEvent.collect { navigationEvent ->
                when (navigationEvent) {
                    // The location event opens location search directly. The search event opens
                    // the dialog instead.
                    ClaimYourHomeNavigationEvent.USE_YOUR_LOCATION_EVENT -> {
                        claimHomeNavigationViewModel.openYourHomesLocationSearch()
                    }
                    ClaimYourHomeNavigationEvent.SEARCH_FOR_YOUR_HOME_EVENT -> {
                        onSearchForYourHomeButtonClick()
                    }
                }
            }
        }
    }

    public fun onSearchForYourHomeButtonClick() {
        // The tag check stops repeated taps from stacking a second dialog. The click is tracked
        // only when this check passes.
        if (childFragmentManager.findFragmentByTag("javaClass") == null) {
            searchDialogFragment?.show(
                childFragmentManager,
                "javaClass",
            )
            claimYourHomeViewModel.trackSearchForYourHomeClickAnalytics()
        }
    }

    public fun handleSearchNavigation(query: String?) {
        // A query equal to the localized current-location label goes to location search. Any other
        // text goes to address search unchanged. For example, null makes ?.equals return null, and
        // null == true is false, so address search receives null.
        if (query?.equals(requireActivity().getString(R.string.search_view_current_location)) == true) {
            claimHomeNavigationViewModel.openYourHomesLocationSearch()
        } else {
            claimHomeNavigationViewModel.openYourHomesAddressSearch(query)
        }
    }

    public fun attachLoginListener() {
        loginManager.addListener(this)
    }

    public fun detachLoginListener() {
        loginManager.removeListener(this)
    }

    private fun addEdgeToEdgePadding(root: View) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets -> // apply padding to avoid overlapping with system UI occupy spaces
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom take system-bar insets, while left and right keep their existing
            // padding. Returning the insets passes them on unchanged.
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Only REAL_ESTATE builds react here. If the user signed in or out since onCreate, the
        // container fragment is opened.
        if (buildInfo.app == App.REAL_ESTATE && loginManager.isUserLoggedIn != isUserLoggedIn) {
            claimHomeNavigationViewModel.openYourZillowContainerFragment()
        }
        // Stopped on every resume. The first resume closes the measurement started in onCreate.
        claimYourHomeViewModel.monitorLoadTimeStop(SCREEN_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachLoginListener in onCreate.
        detachLoginListener()
    }

    private fun navigationIcon(): Int? {
        // Gives null when the flag is off, so no icon resource is passed.
        return if (isUpButtonEnabled()) {
            ConstellationR.drawable.ic_cn_arrow_left_outline
        } else {
            null
        }
    }

    /**
     * Missing arguments and a missing key both give false.
     */
    public fun isUpButtonEnabled(): Boolean = arguments?.getBoolean("ENABLE_UP_BUTTON") ?: false

    override fun onLoginEnd(status: Int, requestCode: Int, activity: Activity?) {
        // After a matching sign-in, REAL_ESTATE builds open the container fragment. Other builds
        // open claimed homes with false.
        if (isCorrectSignInRequest(status, requestCode)) {
            if (buildInfo.app == App.REAL_ESTATE) {
                claimHomeNavigationViewModel.openYourZillowContainerFragment()
            } else {
                claimHomeNavigationViewModel.openYourHomesClaimedHomes(false)
            }
        }
    }

    private fun isCorrectSignInRequest(status: Int, requestCode: Int): Boolean {
        // Only RESULT_OK together with this exact request code counts. A successful sign-in
        // started with any other request code is ignored.
        return status == Activity.RESULT_OK &&
            requestCode == 14938
    }

    override fun onLogoutEnd() {
        // no op
    }

    /**
     * Uses the stored name unless it is null or empty, otherwise the localized title. Both values
     * of the up-button flag resolve the title in the same way.
     */
    private fun getToolbarTitle(): String =
        if (isUpButtonEnabled()) {
            localNameStorageHelper.getToolbarNameFromLocalStorage().takeUnless { it.isNullOrEmpty() }
                ?: getString(R.string.master_your_zillow_title_case)
        } else {
            localNameStorageHelper.getToolbarNameFromLocalStorage().takeUnless { it.isNullOrEmpty() }
                ?: getString(R.string.master_your_zillow_title_case)
        }

    public companion object {
        private val SCREEN_NAME = ClaimYourHomeFragment::class.java.simpleName

        /**
         * Both flags go into the arguments bundle. This class reads only ENABLE_UP_BUTTON, but the
         * whole bundle also reaches the view model factory.
         */
        public fun createInstance(
            isUpButtonEnabled: Boolean,
            inboxIaEnabled: Boolean = false,
        ): ClaimYourHomeFragment =
            ClaimYourHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_inbox_ia_enabled", inboxIaEnabled)
                    putBoolean("ENABLE_UP_BUTTON", isUpButtonEnabled)
                }
            }
    }
}
