package com.galvedex.android.features.zillow.account.screen.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * The account screen as a destination of the account navigation graph: the themed
 * [com.galvedex.android.features.zillow.account.screen.impl.ui.AccountScreen].
 */
class ZillowAccountFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent(ComposableSingletonsZillowAccountFragmentKt.themedAccountScreen)
    }
}
