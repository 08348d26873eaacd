package com.galvedex.android.omnibar.srp

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The omnibar's composition lives as long as the screen's lifecycle, not the view's window
 * attachment.
 */
@ContributesBinding(AppScope::class)
class OmnibarSetupImpl @Inject constructor() : OmnibarSetup {
    override fun setupOmnibar(omnibar: OmnibarComposeView?, lifecycleOwner: LifecycleOwner) {
        omnibar?.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }
}
