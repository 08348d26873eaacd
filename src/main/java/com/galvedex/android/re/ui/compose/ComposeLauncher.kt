/*
 * Declares the two ways this code opens Compose UI: a fullscreen educational popup placed in a
 * given view container, and a bottom sheet driven by a view model and shown through a view holder.
 */
package com.galvedex.android.re.ui.compose

import android.view.ViewGroup
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.OnboardingPopupViewModel

interface ComposeLauncher {

    fun launchFullscreenEducationalPopup(
        container: ViewGroup,
        onboardingPopupViewModel: OnboardingPopupViewModel
    )

    fun launchBottomSheet(
        viewModel: BottomSheetViewModel,
        bottomSheetComposeViewHolder: BottomSheetComposeViewHolder
    )
}
