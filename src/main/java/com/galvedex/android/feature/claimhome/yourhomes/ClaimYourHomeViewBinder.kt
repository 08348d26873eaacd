/*
 * Wires the claim-your-home screen's views, login flow and navigation for a hosting fragment.
 * Dagger builds it through Factory: the two view models and the activity are supplied at call
 * time, and the rest is injected. Clicks go first to ClaimYourHomeViewModel for analytics and then
 * to CommunicatorViewModel for navigation. A successful login carrying this binder's request code
 * opens the next screen. The app decides the layout: the real-estate app shows a Compose
 * ClaimHomeView and hides the scroll view, while other apps do the reverse. Each
 * attachLoginListener call should be balanced by detachLoginListener, which removes the same
 * instance.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.yourzillow.ClaimHomeView
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.auth.registration.RegistrationReason
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ClaimYourHomeViewBinder @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    @Assisted private val communicatorViewModel: ClaimHomeNavigationViewModel,
    @Assisted private val claimYourHomeViewModel: ClaimYourHomeViewModel,
    @Assisted private val fragmentActivity: FragmentActivity,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val buildInfo: BuildInfo
) : LoginManagerInterface.LoginListener {
    fun attachLoginListener() = loginManager.addListener(this)

    fun detachLoginListener() = loginManager.removeListener(this)

    /**
     * Reacts only to a successful login that carries this binder's request code. The real-estate
     * app reloads the Your Zillow container, and other apps open the claimed-homes list. Any other
     * result or request code is ignored.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (isCorrectSignInRequest(result, requestCode)) {
            if (buildInfo.app == App.REAL_ESTATE) {
                communicatorViewModel.openYourZillowContainerFragment()
            } else {
                communicatorViewModel.openYourHomesClaimedHomes(false)
            }
        }
    }

    override fun onLogoutEnd() = Unit

    fun bindUseYourLocationButtonClick(button: Button) {
        button.setOnClickListener {
            onUseYourLocationButtonClick(false)
        }
    }

    /**
     * Shared by the legacy button and the Compose event. fromLearnMore changes neither the
     * analytics call nor navigation.
     */
    fun onUseYourLocationButtonClick(fromLearnMore: Boolean) {
        claimYourHomeViewModel.trackUseYourLocationClickAnalytics()
        communicatorViewModel.openYourHomesLocationSearch()
    }

    fun bindSearchForYourHomeButtonClick(
        button: Button,
        fragmentManager: FragmentManager,
        searchDialogFragment: SearchDialogFragment?
    ) {
        button.setOnClickListener {
            onSearchForYourHomeButtonClick(fragmentManager, searchDialogFragment, false)
        }
    }

    fun onSearchForYourHomeButtonClick(
        fragmentManager: FragmentManager,
        searchDialogFragment: SearchDialogFragment?,
        fromLearnMore: Boolean
    ) {
        // Looking up the tagged fragment first keeps a repeated tap from showing a second search
        // dialog while one is already open. If searchDialogFragment is null, nothing is shown, but
        // the click is still tracked.
        val currentSearchFragment = fragmentManager.findFragmentByTag(SEARCH_DIALOG_TAG)

        if (currentSearchFragment == null) {
            searchDialogFragment?.show(fragmentManager, SEARCH_DIALOG_TAG)
            claimYourHomeViewModel.trackSearchForYourHomeClickAnalytics()
        }
    }

    fun bindSignInTextButtonClick(textButton: TextView) {
        // The login state is read once, at bind time. A signed-in user gets a hidden button with
        // no listener, and a later login does not update it here.
        textButton.isVisible = !loginManager.isUserLoggedIn

        if (!loginManager.isUserLoggedIn) {
            textButton.setOnClickListener {
                onSignInClicked()
            }
        }
    }

    private fun onSignInClicked() {
        claimYourHomeViewModel.trackSignInTextButtonAnalytics()
        loginManager.launchLogin(fragmentActivity, RegistrationReason.CLAIM_HOME, REQ_CODE_LOGIN_FROM_CLAIM_HOME)
    }

    fun bindHeaderTitleText(textView: TextView, fragment: Fragment) {
        val firstName = claimYourHomeViewModel.firstName.orEmpty()
        // With a non-empty first name, the title resource takes the name as a format argument. A
        // null or empty name falls back to the plain title.
        @StringRes val titleRes =
            if (firstName.isNotEmpty()) R.string.claim_your_home_title_with_name else R.string.claim_your_home_title

        if (firstName.isNotEmpty()) {
            textView.text = fragment.getString(titleRes, firstName)
        } else {
            textView.text = fragment.getString(titleRes)
        }
    }

    fun bindToolbarUpButton(
        toolbar: Toolbar?,
        navigationIcon: ClaimYourHomeNavigationIcon,
        fragment: Fragment
    ) {
        // The click listener is set even when the icon is cleared below. With a null navigation
        // icon the toolbar shows no button to tap.
        toolbar?.setNavigationOnClickListener { fragmentActivity.onBackPressed() }

        // Missing arguments and a missing key both count as disabled.
        val enableUpButton = fragment.arguments?.getBoolean(
            ENABLE_UP_BUTTON
        ) ?: false

        if (enableUpButton) {
            toolbar?.setNavigationIcon(navigationIcon.resId)
        } else {
            toolbar?.navigationIcon = null
        }
    }

    /**
     * Reads the same argument as bindToolbarUpButton, with the same false default.
     */
    fun isUpButtonEnabled(fragment: Fragment): Boolean =
        fragment.arguments?.getBoolean(ENABLE_UP_BUTTON) ?: false

    fun handleSearchNavigation(searchQuery: String?) {
        // A query equal to the localized current-location label is treated as a location search.
        // Any other value, including null, goes to address search.
        if (searchQuery == fragmentActivity.getString(com.galvedex.android.ui.base.R.string.search_view_current_location)) {
            communicatorViewModel.openYourHomesLocationSearch()
        } else {
            communicatorViewModel.openYourHomesAddressSearch(searchQuery)
        }
    }

    fun refreshYourZillowTab() {
        communicatorViewModel.openYourZillowContainerFragment()
    }

    fun bindYourZillowComposeView(
        composeView: ComposeView,
        fragmentManager: FragmentManager,
        searchDialogFragment: SearchDialogFragment?
    ) {
        if (buildInfo.app == App.REAL_ESTATE) {
            composeView.isVisible = true
            composeView.setContent {
                ConstellationThemedSurface {
                    val scrollState = rememberScrollState()
                    // This is a plain call, not observed state. A login change does not by itself
                    // recompose this content.
                    val isUserLoggedIn = loginManager.isUserLoggedIn
                    val modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)

                    val onViewEvent: (ClaimHomeViewUIEvent) -> Unit = { event ->
                        handleClaimHomeViewEvent(event, fragmentManager, searchDialogFragment)
                    }
                    ClaimHomeView(
                        isUserLoggedIn,
                        modifier,
                        toolbarTitle = fragmentActivity.getString(R.string.master_your_zillow_title_case),
                        toolbarIconId = null,
                        onEvent = onViewEvent
                    )
                }
            }
        } else {
            composeView.isVisible = false
        }
    }

    private fun handleClaimHomeViewEvent(
        event: ClaimHomeViewUIEvent,
        fragmentManager: FragmentManager,
        searchDialogFragment: SearchDialogFragment?
    ) {
        // Maps each Compose event onto the same handlers the legacy buttons use, so analytics and
        // navigation match across both layouts. Both search events pass fromLearnMore as false,
        // and the options event opens the account screen.
        when (event) {
            is ClaimHomeViewUIEvent.OnSignInClicked -> onSignInClicked()
            is ClaimHomeViewUIEvent.OnOptionsClicked -> navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
            is ClaimHomeViewUIEvent.OnUserYourLocationClicked -> onUseYourLocationButtonClick(false)
            is ClaimHomeViewUIEvent.OnSearchForYourHomeClicked -> onSearchForYourHomeButtonClick(fragmentManager, searchDialogFragment, false)
        }
    }

    fun bindClaimHomeScrollView(
        scrollView: ScrollView
    ) {
        // Mirrors bindYourZillowComposeView, so exactly one of the two layouts is visible for a
        // given app.
        if (buildInfo.app == App.REAL_ESTATE) {
            scrollView.isVisible = false
        } else {
            scrollView.isVisible = true
        }
    }

    private fun isCorrectSignInRequest(result: Int, requestCode: Int): Boolean {
        // Requires both a RESULT_OK result and this binder's own request code. A cancelled login,
        // or one launched with another code, returns false.
        return result == Activity.RESULT_OK &&
            requestCode == REQ_CODE_LOGIN_FROM_CLAIM_HOME
    }

    companion object {
        /**
         * Request code passed to launchLogin and matched again in isCorrectSignInRequest.
         */
        private const val REQ_CODE_LOGIN_FROM_CLAIM_HOME = 14938
        /**
         * Fragment argument key for a Boolean that turns the toolbar up button on.
         */
        private const val ENABLE_UP_BUTTON = "ENABLE_UP_BUTTON"
        /**
         * Tag under which the search dialog is shown and later looked up to prevent duplicates.
         */
        private const val SEARCH_DIALOG_TAG = "javaClass"
    }

    /**
     * Supplies the per-screen values Dagger cannot inject: the two view models and the hosting
     * activity.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(
            communicatorViewModel: ClaimHomeNavigationViewModel,
            claimYourHomeViewModel: ClaimYourHomeViewModel,
            fragmentActivity: FragmentActivity
        ): ClaimYourHomeViewBinder
    }
}
