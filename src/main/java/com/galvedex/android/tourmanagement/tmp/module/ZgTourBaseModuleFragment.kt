/*
 * Hosts a list of view-binding modules inside one fragment and keeps them in step with the
 * fragment's lifecycle, building them from screen data through the subclass's module provider.
 * attachModules first tears down whatever is already attached. It then inflates each module's view
 * into the given container, registers the module as a lifecycle observer and records it.
 * detachAllModules undoes those steps and runs again in onDestroyView. Page state reaches every
 * attached module through setModuleState, and onDestroy stops the network listener.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.ZgTourBaseFragment
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * A page that contains multiple page modules having knowledge of the ZgTourBaseFragment
 */
abstract class ZgTourBaseModuleFragment<S : GtaCoreMviState, A : GtaCoreMviAction, I : GtaCoreMviIntent, T: ViewBinding, D>(
    viewBindingInflater: (inflater: LayoutInflater) -> T,
    moduleListCapacity: Int = 10
) : ZgTourBaseFragment<S, A, I, T>(
    viewBindingInflater = viewBindingInflater
) {

    /**
     * Created on first access, which needs the fragment to be attached to an activity at that
     * moment.
     */
    protected val connectivityManager: ZgTourConnectivityManager by lazy {
        ZgTourConnectivityManager(requireActivity().getSystemService(ConnectivityManager::class.java))
    }

    /**
     * The capacity only sizes the initial backing array, so more modules than moduleListCapacity
     * can still be added.
     */
    private val modules = ArrayList<ZgTourBaseModule<out ViewBinding>>(moduleListCapacity)
    private var moduleContainer: ViewGroup? = null
    private var savedInstanceState: Bundle? = null

    /**
     * Must define a ZgTourModuleListProvider to convert the screen specific data into a viewbinding-based
     * module
     * @see ZgTourModuleListProvider
     */
    abstract val moduleListProvider: ZgTourModuleListProvider<D>

    /**
     * Keeps the saved instance state so it can be handed to modules when they are attached
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so that modules attached later receive it. It stays null if attachModules runs
        // before this point, and onDestroyView clears it.
        this.savedInstanceState = savedInstanceState
    }

    /**
     * Convert screen specific module data into ViewBindings representing modules and attach the
     * modules to a root ViewGroup, connecting them to listen to fragment lifecycle events. The
     * contract is subsequent calls to this method will first teardown all existing modules.
     * @param moduleListData A list of typed module data to be converted into modules
     * @param container The root container that a module View is expected as a child of
     */
    fun attachModules(moduleListData: List<D>, container: ViewGroup): List<ZgTourBaseModule<out ViewBinding>> {
        // Teardown comes first, so calling this twice with the same data leaves one copy of each
        // module rather than two.
        detachAllModules()

        moduleContainer = container
        val modules = moduleListProvider.getModules(moduleListData)

        // No modules are attached once the fragment is destroyed
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return emptyList()

        // For example, a call made while the state is still INITIALIZED ends here, after the
        // provider has already built the modules.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            throw IllegalStateException("attachModules(..) should be called after the lifecycle owners onCreate()")
        }

        val inflater = LayoutInflater.from(requireActivity())
        modules.forEach { module ->
            module.fragment = this
            lifecycle.addObserver(module)
            val view = module.onCreateView(inflater, container)
            container.addView(view)
            // The view is added to the container before onViewAttached runs, so the module sees it
            // already in the hierarchy.
            module.onViewAttached(view, savedInstanceState)
            this.modules.add(module)
        }

        // This is the fragment's own list, so a later detachAllModules empties it for any caller
        // still holding it.
        return this.modules
    }

    fun detachAllModules() {
        modules.forEach { module ->
            lifecycle.removeObserver(module)
            module.onDestroyView()
        }
        modules.clear()
        // Removes every child of the last container given to attachModules, including views that
        // no module added.
        moduleContainer?.removeAllViews()
    }

    fun setModuleState(state: GtaCoreMviState) {
        modules.forEach { module -> module.onPageState(state) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachAllModules()
        savedInstanceState = null
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.stopNetworkListening()
    }

}
