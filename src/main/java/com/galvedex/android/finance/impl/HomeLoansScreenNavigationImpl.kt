/*
 * Provides the public home loans screen as a composable, bound into the app scope for
 * HomeLoansScreenNavigation. On first composition it reads two feature flags: one picks the theme
 * brand, and the other toggles OAuth inside the modular home loans content. Until the flags are
 * read, both values are false, so the first frames use the Legacy brand with OAuth off and
 * recompose once the effect assigns them. All injected dependencies and callbacks are passed
 * straight through to HomeLoansModularComposable.
 */
package com.galvedex.android.finance.impl

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.handler.AbadConfigProvider
import com.galvedex.android.finance.impl.handler.HomeLoansActionHandler
import com.galvedex.android.finance.impl.ui.compose.homeloansmodular.HomeLoansModularComposable
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeLoansScreenNavigationImpl @Inject constructor(
    private val navActionHandler: NavActionHandler,
    private val homeLoansGroupResolvers: @JvmSuppressWildcards Set<HomeLoansGroupResolver>,
    private val featureFlagManager: FeatureFlagManager,
    private val homeLoansActionHandler: HomeLoansActionHandler,
    private val abadConfigProvider: AbadConfigProvider,
) : HomeLoansScreenNavigation {

    @Composable
    override fun PublicHomeLoansScreen(
        onLoginClick: () -> Unit,
        handleOAuthNavigation: suspend (provider: String, mode: String, version: String) -> AuthResultState,
        onResult: (resultCode: String, finaceId: String) -> Unit,
    ) {
        // rememberSaveable keeps the last theme choice across configuration changes, so a
        // recreated screen starts on that brand instead of Legacy before the flag is reread.
        var visualRefreshEnabled by rememberSaveable {
            mutableStateOf(
                false
            )
        }
        // Only remembered, not saved, so after recreation OAuth is off again until the effect
        // below sets it.
        val oAuthEnabled = remember { mutableStateOf(false) }
        // The Unit key runs this once for each entry into composition. The visual refresh flag is
        // assigned before the OAuth flag is read.
        LaunchedEffect(Unit) {
            visualRefreshEnabled = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH,
            )
            oAuthEnabled.value = featureFlagManager.getFeatureFlag(
                HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1,
            )
        }

        // True selects the Zillow brand and false selects Legacy, so toggling the flag reskins the
        // whole surface.
        ConstellationThemedSurface(
            brand = if (visualRefreshEnabled) {
                ConstellationThemeBrand.Zillow
            } else {
                ConstellationThemeBrand.Legacy
            },
        ) {
            // oauthEnabled is read from state here, so a change to the flag recomposes this
            // content with the new value.
            HomeLoansModularComposable(
                modifier = Modifier.fillMaxSize(),
                navActionHandler = navActionHandler,
                groupResolverSet = homeLoansGroupResolvers,
                onLoginClick = onLoginClick,
                handleOAuthNavigation = handleOAuthNavigation,
                homeLoansActionHandler = homeLoansActionHandler,
                abadConfigProvider = abadConfigProvider,
                oauthEnabled = oAuthEnabled.value,
                onResult = onResult,
            )
        }
    }
}
