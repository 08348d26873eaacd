/*
 * Abstract fragment that owns the view binding lifecycle and turns a view model's dialog and
 * snackbar events into on-screen dialogs and snackbars. A subclass passes an inflate function to
 * the constructor, and onCreateView runs it. onViewCreated then sets up the snackbar and dialog
 * contracts against the root view and the child fragment manager, and calls onViewModelInit to
 * start observing events. onDestroyView drops the binding. Every showDialog and showSnackbar call
 * is forwarded to the two contract objects, which must be set up before any event arrives.
 */
package com.callano.android.gtacore.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.callano.android.gtacore.base.snackbar.GtaCoreSnackbarViewContractImpl
import com.callano.android.gtacore.dialog.GtaCoreDialogViewContract
import com.callano.android.gtacore.dialog.GtaCoreDialogViewContractImpl
import com.callano.android.gtacore.livedata.GtaCoreLiveDataEvent
import com.callano.android.gtacore.livedata.onEvent
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.messaging.GtaCoreSnackbarData

/**
 * This base fragment provides many features that supercharge your fragment with extra features and
 * functionality. View binding is handled for you in the background, and full support of dialog
 * and snackbar is provided. There is also provided navigation support that allows you to finish
 * a flow when the user hits the back button at any time.
 *
 * The idea behind this base fragment is so that you only have to worry about the needs of your
 * specific screen. You no longer need to get caught up in framework type code again.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class GtaCoreBaseFragment<T : ViewBinding> protected constructor(
    private val viewBindingInflater: (LayoutInflater) -> T
) : Fragment(), GtaCoreDialogViewContract {

    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws outside that
     * window.
     */
    private var internalViewBinding: T? = null

    /**
     * The viewmodel for this fragment can be overridden with one that extends from
     * [GtaCoreBaseViewModel] and will automatically be used to observe dialog and snackbar
     * events for that screen.
     */
    protected open val viewModel: GtaCoreBaseViewModel = GtaCoreBaseViewModel()

    /**
     * Both contracts are created with the fragment but are used only after the setup calls in
     * onViewCreated.
     */
    private val snackbarContract = GtaCoreSnackbarViewContractImpl()
    private val dialogContract = GtaCoreDialogViewContractImpl()

    /**
     * Binds the fragment to the view layout handled by a generated [ViewBinding] class.
     */
    val viewBinding get() = internalViewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater lambda receives only the inflater, not the container.
        internalViewBinding = viewBindingInflater.invoke(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Contracts must be ready before onViewModelInit, since an observed event may show a
        // dialog or snackbar right away.
        setupViewContracts(view)
        onViewModelInit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is no longer referenced; a fresh
        // one is inflated if the view is recreated.
        internalViewBinding = null
    }

    /**
     * The viewmodel for the fragment should be expected to be available to the fragment during
     * [onViewCreated]. You should assume that your view model is available here, allowing you to
     * observe events and handle life cycle events like when the view is accessible. This way
     * you can always assume things are set up and available when you need them in the life cycle.
     */
    @CallSuper open fun onViewModelInit() {
        // Only the title and message from the dialog data are used.
        onEvent(viewModel.dialogDataEvent) {
            showDialog(it.title, it.message)
        }

        onEvent(viewModel.snackbarDataEvent) {
            showSnackbar(it)
        }
    }

    /**
     * Shortcut that supplies this fragment to the top-level onEvent, so subclasses pass only the
     * event and the handler.
     */
    fun <E> onEvent(liveDataEvent: GtaCoreLiveDataEvent<E>, body: (E) -> Unit) =
        onEvent(liveDataEvent, this, body)

    private fun setupViewContracts(rootView: View) {
        setupSnackbarViewContract(resources, rootView)
        setupDialogViewContract(childFragmentManager)
    }

    /**
     * Call only once the view exists, since the callback is bound to viewLifecycleOwner and is
     * removed with the view; it is enabled from the start, so every back press finishes the
     * activity.
     */
    protected fun setupFinishFlowOnBackPressed() {
        // Finishes the hosting activity when back is pressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * Overrides must call super so dialogContract still receives the fragment manager.
     */
    @CallSuper
    open fun setupDialogViewContract(fragmentManager: FragmentManager) {
        dialogContract.setupDialogViewContract(fragmentManager)
    }

    /**
     * Overrides must call super so snackbarContract still receives the resources and the root
     * view.
     */
    @CallSuper
    open fun setupSnackbarViewContract(resources: Resources, rootView: View) {
        snackbarContract.setupSnackbarViewContract(resources, rootView)
    }

    override fun showDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButtonString: Int,
        @StringRes negativeButtonString: Int,
        showCancel: Boolean,
        tag: String
    ) {
        // Forwarded unchanged to dialogContract.
        dialogContract.showDialog(
            title,
            message,
            positiveButtonString,
            negativeButtonString,
            showCancel,
            tag
        )
    }

    /**
     * Each showSnackbar overload forwards unchanged to the matching snackbarContract method.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun showSnackbar(@StringRes messageRes: Int, presentationStyle: GtaCoreMessagePresentationStyle) {
        snackbarContract.showSnackbar(messageRes, presentationStyle)
    }

    open fun showSnackbar(snackbarData: GtaCoreSnackbarData) {
        snackbarContract.showSnackbar(snackbarData)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun showSnackbar(message: String) {
        snackbarContract.showSnackbar(message)
    }

    open fun showSnackbar(message: String, presentationStyle: GtaCoreMessagePresentationStyle) {
        snackbarContract.showSnackbar(message, presentationStyle)
    }
}
