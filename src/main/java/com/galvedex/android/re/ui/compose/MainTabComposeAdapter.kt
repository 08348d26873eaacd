/*
 * Implements ComposeLauncher by passing each call unchanged to the matching MainTabComposeUtil
 * function. The class holds no state and has an empty injected constructor, and Anvil binds it to
 * ComposeLauncher in the app scope, so callers depend only on the interface and the util can be
 * replaced behind it.
 */
package com.galvedex.android.re.ui.compose

import android.view.ViewGroup
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.OnboardingPopupViewModel
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MainTabComposeAdapter @Inject constructor() : ComposeLauncher {

    override fun launchFullscreenEducationalPopup(
        container: ViewGroup,
        onboardingPopupViewModel: OnboardingPopupViewModel
    ) {
        MainTabComposeUtil.launchFullscreenEducationalPopup(container, onboardingPopupViewModel)
    }

    override fun launchBottomSheet(
        viewModel: BottomSheetViewModel,
        bottomSheetComposeViewHolder: BottomSheetComposeViewHolder
    ) {
        MainTabComposeUtil.launchBottomSheet(viewModel, bottomSheetComposeViewHolder)
    }
}
