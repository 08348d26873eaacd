/*
 * Adds MVI wiring to the base module. On onCreate it starts collecting the view model's action and
 * state flows, forwarding each item to onAction and onState. submitIntent and onPageState pass
 * data the other way, into the view model. Both collection jobs are stored so that onDestroyView
 * can cancel them after the base class has dropped its binding and fragment.
 */
package com.callano.android.touring.module

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class ZgTourBaseMviModule<
    VB : ViewBinding,
    S : GtaCoreMviState,
    A: GtaCoreMviAction,
    I : GtaCoreMviIntent,
    VM: ZgTourBaseMviModuleViewModel<S, A, I>>(
    viewBindingInflater: (LayoutInflater) -> VB
) : ZgTourBaseModule<VB>(viewBindingInflater) {

    private var actionListenerJob: Job? = null
    private var stateListenerJob: Job? = null

    //Init
    abstract val viewModel: Lazy<VM>

    abstract fun onAction(action: A)
    open fun onState(state: S) { }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Reading viewModel.value here forces the lazy view model to initialize when the owner is
        // created.
        actionListenerJob = onData(viewModel.value.actionData, owner) { onAction(it) }
        stateListenerJob = onData(viewModel.value.stateData, owner) { onState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and clearing both jobs stops the collectors; only a later onCreate would
        // launch new ones.
        stateListenerJob?.cancel()
        stateListenerJob = null
        actionListenerJob?.cancel()
        actionListenerJob = null
    }

    //Data Event
    fun submitIntent(intent: I) {
        viewModel.value.submitIntent(intent)
    }

    override fun onPageState(state: GtaCoreMviState) {
        viewModel.value.onPageState(state)
    }

    // Collects the flow while the owner's lifecycle is active
    private fun <E> onData(flow: SharedFlow<E>, lifecycleOwner: LifecycleOwner, body: (E) -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the owner falls below STARTED and a new collect
            // begins when it is started again. As a result, onAction and onState run only while
            // the owner is started.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { body(it) }
            }
        }

}
