/*
 * Shows a dialog, drawn with Compose, that offers to claim a home for one map item, and keeps that
 * item across recreation through the saved-state bundle. Injection runs in onAttach. The view
 * model is then built lazily from the injected factory, using whatever item the fragment holds at
 * first use. The Compose content reads the view model's dialog state and navigation events. Clicks
 * go to the view model, and each non-null event leads to one of three actions: closing the dialog,
 * closing it and opening the item's details, or showing an error toast.
 */
package com.galvedex.android.feature.claimhome.upsell

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.feature.claimhome.legacy.android.pub.R
import com.galvedex.android.feature.claimhome.upsell.compose.ClaimHomeUpsellDialog
import com.galvedex.android.feature.claimhome.upsell.navigation.NavigationEvent
import com.galvedex.android.feature.claimhome.viewmodel.ClaimedHomesUpsellDialogViewModel
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.extensions.getSerializableHelper
import java.io.Serializable
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Upsell dialog for a claimed home, rendered with Compose.
 */
@MemberInject(AppScope::class)
class ClaimedHomesUpsellDialogFragment : DialogFragment() {
    /**
     * The item is set on a field rather than in fragment arguments, so it survives recreation only
     * through onSaveInstanceState.
     */
    companion object {
        /** A dialog that offers to claim [mappableItem]; the item is kept across recreation. */
        @JvmStatic
        fun newInstance(mappableItem: MappableItem): ClaimedHomesUpsellDialogFragment =
            ClaimedHomesUpsellDialogFragment().apply { this.mappableItem = mappableItem }
    }

    @Inject
    lateinit var claimHomeAnalytics: ClaimHomeAnalytics

    @Inject
    internal lateinit var claimedHomesUpsellDialogViewModelFactory: ClaimedHomesUpsellDialogViewModel.Factory

    /**
     * First read happens during composition, after onCreate has restored the item; a null item at
     * that moment is passed to the factory as null.
     */
    private val claimedHomesUpsellDialogViewModel by lazy {
        claimedHomesUpsellDialogViewModelFactory.create(mappableItem)
    }

    /**
     * Null until newInstance sets it or onCreate restores it.
     */
    private var mappableItem: MappableItem? = null

    override fun onAttach(context: Context) {
        // Fills the injected fields here, before any later callback reads the view-model factory.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState?.getSerializableHelper("SERIALIZED_MAPPABLE_ITEM", Serializable::class.java) as? MappableItem)?.let {
            mappableItem = it
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An item that is not Serializable is stored as null, so onCreate leaves the field
        // unchanged after recreation.
        outState.putSerializable("SERIALIZED_MAPPABLE_ITEM", mappableItem as? Serializable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so touching outside it does not
        // close it.
        dialog?.setCanceledOnTouchOutside(false)

        return ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val claimHomeUpsellDialogState =
                    claimedHomesUpsellDialogViewModel.claimHomeUpsellDialogState.collectAsStateWithLifecycle()

                // This flow needs a starting value; null means there is no event to handle yet.
                val navigationEvent = claimedHomesUpsellDialogViewModel.navigationEvent.collectAsStateWithLifecycle(initialValue = null)
                // Keyed on the event value, so an event equal to the previous one does not run the
                // effect again.
                LaunchedEffect(navigationEvent.value) {
                    navigationEvent.value?.let { event ->
                        handleNavigationEvent(event)
                    }
                }

                ClaimHomeUpsellDialog(
                    state = claimHomeUpsellDialogState.value,
                    eventHandler = { claimHomeUpsellDialogEvent ->
                        claimedHomesUpsellDialogViewModel.handleClickEvents(
                            claimHomeUpsellDialogEvent
                        )
                    }
                )
            }
        }
    }
    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Dismiss -> {
                dismiss()
            }

            is NavigationEvent.NavigateToDetails -> {
                // Allows dismissal even after state has been saved, closing the dialog before the
                // details screen opens.
                dismissAllowingStateLoss()
                // With no attached activity, nothing is launched.
                activity?.let { activity ->
                    val launcher = DetailsContextLauncherImpl(activity)
                        .setFromDeepLink(false)
                        .setShowBal(false)
                    mappableItem?.launchDetailActivity(activity, launcher)
                }
            }

            is NavigationEvent.ShowError -> {
                // The dialog stays open after the error is shown.
                Toast.makeText(context, R.string.error_claiming_home_message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature must be requested before content is set, so it is done as soon as
            // the dialog exists.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }
}
