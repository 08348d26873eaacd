/*
 * Base fragment for tour screens. It saves and restores whether it was visible during a
 * configuration change, and uses that flag to skip resubmitting page-view intents on the recreated
 * view. It also routes back presses to a view-model intent.
 */
package com.callano.android.touring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviFragment
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState

abstract class ZgTourBaseFragment<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, VB : ViewBinding>(
    viewBindingInflater: (inflater: LayoutInflater) -> VB
) : GtaCoreMviFragment<S, A, I, VB>(
    viewBindingInflater
) {

    private var changingConfig = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No saved state means a fresh start, so page-view intents will be submitted.
        changingConfig =
            savedInstanceState?.getBoolean("tour_fragment_changing_config", false) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val isChangingConfig =
            isVisible && (activity?.isChangingConfigurations ?: (false == true))
        outState.putBoolean("tour_fragment_changing_config", isChangingConfig)
    }

    fun submitPageViewIntent(intent: I) {
        if (!changingConfig) {
            viewModel.submitIntent(intent)
        }
    }

    protected fun setupBackButtonIntent(intent: I) {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.submitIntent(intent)
                }
            }
        )
    }
}
