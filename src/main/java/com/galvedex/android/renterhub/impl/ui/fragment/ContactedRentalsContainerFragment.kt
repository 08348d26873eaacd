/*
 * Hosts a Compose screen from the injected ContactedRentalsContainer inside a view-binding layout,
 * and manages the toolbar and options menu around it. Dependencies are injected in onAttach.
 * onCreateView inflates the binding and sets Compose content that reads a Compose state flag.
 * onViewCreated launches a coroutine that loads a feature flag into that state, then either hides
 * the toolbar or enables it as the action bar. onResume restyles the toolbar only when it was
 * kept, and onDestroyView clears the view references.
 */
package com.galvedex.android.renterhub.impl.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.re.ui.databinding.FragmentTabRenterHubBinding
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ContactedRentalsContainerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTabRenterHubBinding? = null
    /**
     * Stays null when the flag hides the toolbar, which turns setToolbar into a no-op.
     */
    private var toolBar: Toolbar? = null

    @Inject
    lateinit var accountScreenNavigation: AccountScreenNavigation

    @Inject
    lateinit var contactedRentalsContainer: ContactedRentalsContainer

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var reUiAnalytics: REUIAnalyticsInterface

    /**
     * Held in Compose state so the screen recomposes when the coroutine sets it. It starts false,
     * so content composed before the flag loads is drawn as if the flag were off.
     */
    private var isAccountPageDiscoverabilityEnabled by mutableStateOf(false)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit fields are set before any later callback
        // reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentTabRenterHubBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabRenterHubBinding.inflate(inflater, container, false)
        // Disposes the composition when the view tree's lifecycle is destroyed, in step with the
        // binding being dropped.
        binding.renterHubComposeView.setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.renterHubComposeView.setContent {
            contactedRentalsContainer.ContactedRentalsContainerScreen(isAccountPageDiscoverabilityEnabled)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so the coroutine is cancelled when the view is destroyed
        // and does not touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            isAccountPageDiscoverabilityEnabled =
                featureFlagManager.getFeatureFlag(
                    AccountScreenBooleanFeatureFlags
                        .ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY
                )

            // hide this toolbar when the account page discoverability
            // feature flag is enabled
            if (isAccountPageDiscoverabilityEnabled) {
                binding.toolbar.toolbarAsActionbar.visibility = View.GONE
            } else {
                toolBar = binding.toolbar.toolbarAsActionbar
                toolBar.enableActionBar(this@ContactedRentalsContainerFragment)
            }
        }
        // Registered right away, without waiting for the flag, so the menu is added whether or not
        // the toolbar ends up hidden.
        enableOptionMenu()
    }

    override fun onResume() {
        super.onResume()
        // If the flag coroutine has not yet set toolBar, this call does nothing until a later
        // resume.
        setToolbar()
    }

    private fun setToolbar() {
        toolBar?.let { toolBar ->
            toolBar.title = getString(R.string.renter_hub_toolbar_title)
            toolBar.setTitleTextColor(
                ContextCompat.getColor(
                    toolBar.context,
                    com.galvedex.android.ui.controls.R.color.font_black
                )
            )
            toolBar.visibility = Toolbar.VISIBLE
            // Removes any navigation icon, so no up arrow is shown.
            toolBar.navigationIcon = null
        }
    }

    private fun enableOptionMenu() {
        // With RESUMED, the menu is shown only while the view lifecycle is at least resumed, and
        // it is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Removes items already in the shared activity menu before this menu's items
                    // are inflated.
                    menu.clear()
                    menuInflater.inflate(R.menu.renter_hub_options_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        R.id.menu_renter_profile -> {
                            navigationManager.navigate(
                                accountScreenNavigation
                                    .getZillowAccountActivityNavigationCommand()
                            )
                            reUiAnalytics.trackRenterProfileIconOpened()
                            // Returning true marks the selection as handled, while false leaves
                            // other item ids to other handlers.
                            true
                        }
                        else -> {
                            false
                        }
                    }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
        toolBar = null
    }
}
