/*
 * Base for MVI screens. When the view model is ready, it subscribes to the view model's action and
 * state streams, bound to the view lifecycle owner. Each emission goes to the onAction or onState
 * hook, and both hooks do nothing by default.
 */
package com.callano.android.gtacore.mvi

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.base.GtaCoreBaseFragment
import com.callano.android.gtacore.flow.onData

/**
 * @suppress
 */
abstract class GtaCoreMviFragment<S: GtaCoreMviState, A: GtaCoreMviAction, I: GtaCoreMviIntent, VB: ViewBinding> protected constructor(
    viewBindingInflater: (inflater: LayoutInflater) -> VB
) : GtaCoreBaseFragment<VB>(viewBindingInflater)
{
    abstract override val viewModel: GtaCoreMviViewModel<S, A, I>

    override fun onViewModelInit() {
        super.onViewModelInit()

        viewModel.actionData.onData(viewLifecycleOwner) {
            onAction(it)
        }

        viewModel.stateData.onData(viewLifecycleOwner) {
            onState(it)
        }
    }

    open fun onAction(action: A) {}

    open fun onState(state: S) {}
}
