/*
 * Base for a screen module backed by a view binding and driven by a Fragment and its lifecycle.
 * onCreateView inflates the binding through the supplied inflater, and onDestroyView releases both
 * the binding and the fragment reference.
 */
package com.callano.android.touring.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviState

abstract class ZgTourBaseModule<VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB
) : DefaultLifecycleObserver {

    private var internalFragment: Fragment? = null
    /**
     * Reading fragment before it is set or after onDestroyView throws, because the getter unwraps
     * the nullable backing field with !!.
     */
    var fragment: Fragment
        set(value) { internalFragment = value }
        get() = internalFragment!!

    private var internalViewBinding: VB? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the getter throws.
     */
    protected val viewBinding: VB
        get() = internalViewBinding!!

    open fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): View {
        internalViewBinding = this.inflater(inflater)
        return viewBinding.root
    }

    open fun onViewAttached(view: View, savedInstance: Bundle?) { }

    open fun onDestroyView() {
        internalViewBinding = null
        internalFragment = null
    }

    open fun onPageState(state: GtaCoreMviState) { }

}
