/*
 * Shows a non-cancel-on-outside dialog offering to claim one mappable item, rendering Compose UI
 * from a view model and reacting to one-off navigation events it emits. The item comes from
 * newInstance or, after recreation, from saved state in onCreate, and is handed to the view model
 * when that is first built inside setContent. Button clicks flow to the view model, whose
 * navigation events come back to handleNavigationEvent to dismiss, open the item's details or show
 * an error toast.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.claim.home.view.impl.R
import com.galvedex.android.feature.claim.home.view.impl.components.upselldialog.ClaimHomeUpsellDialog
import com.galvedex.android.feature.claim.home.view.impl.event.upselldialog.NavigationEvent
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.ClaimedHomesUpsellDialogViewModel
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.extensions.BundleUtils
import java.io.Serializable
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Dialog fragment for showing the upsell dialog when claiming homes
 */
@MemberInject(AppScope::class)
class ClaimedHomesUpsellDialogFragment : DialogFragment() {
    @Inject
    internal lateinit var claimedHomesUpsellDialogViewModelFactory: ClaimedHomesUpsellDialogViewModel.Factory
    private var mappableItem: MappableItem? = null

    /**
     * Built on first access inside setContent, which runs after onCreate, so the factory receives
     * the item set by newInstance or restored there.
     */
    private val claimedHomesUpsellDialogViewModel: ClaimedHomesUpsellDialogViewModel by lazy {
        claimedHomesUpsellDialogViewModelFactory.create(mappableItem)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is set before any later lifecycle
        // step can build the lazy view model.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value that is missing or not a MappableItem gives null through the safe cast.
        val restoredItem = if (savedInstanceState != null) {
            BundleUtils.getSerializableHelper(
                savedInstanceState,
                KEY_SERIALIZED_MAPPABLE_ITEM,
                Serializable::class.java
            ) as? MappableItem
        } else {
            null
        }
        // Only a non-null restored item replaces the field, so a null restore leaves the item from
        // newInstance in place.
        if (restoredItem != null) {
            mappableItem = restoredItem
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An item that is not Serializable is saved as null, so after recreation the fresh
        // instance keeps a null item and the view model is created with null.
        outState.putSerializable(KEY_SERIALIZED_MAPPABLE_ITEM, mappableItem as? Serializable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(false)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window detaching.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val claimHomeUpsellState by claimedHomesUpsellDialogViewModel.claimHomeUpsellDialogState
                    .collectAsStateWithLifecycle()

                // The null initial value means nothing is handled until the view model emits its
                // first event.
                val navigationEventState by claimedHomesUpsellDialogViewModel.navigationEvent
                    .collectAsStateWithLifecycle(initialValue = null)

                // The effect reruns only when the collected value changes, so an event equal to
                // the previous one is not handled a second time.
                LaunchedEffect(key1 = navigationEventState) {
                    navigationEventState?.let { handleNavigationEvent(it) }
                }

                ClaimHomeUpsellDialog(
                    claimHomeUpsellDialogState = claimHomeUpsellState,
                    handlePrimaryButtonClick = { buttonType ->
                        claimedHomesUpsellDialogViewModel.handleClickEvents(buttonType)
                    }
                )
            }
        }
    }

    internal fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.Dismiss -> dismiss()
            is NavigationEvent.NavigateToDetails -> {
                // The dialog is dismissed first; the captured activity is then used to launch
                // details, and a null item launches nothing.
                dismissAllowingStateLoss()
                activity?.let { activity ->
                    val detailsContextLauncher = DetailsContextLauncherImpl(activity)
                        .setFromDeepLink(false)
                        .setShowBal(false)
                    mappableItem?.launchDetailActivity(activity, detailsContextLauncher)
                }
            }
            is NavigationEvent.ShowError -> {
                // The error path only shows a toast and leaves the dialog open for another
                // attempt.
                Toast.makeText(context, R.string.error_claiming_home_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the window title; requestFeature has to run before the dialog's content is set,
        // which is why it happens here right after creation.
        dialog.window?.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    companion object {
        private const val KEY_SERIALIZED_MAPPABLE_ITEM = "SERIALIZED_MAPPABLE_ITEM"

        /** A dialog that offers to claim [mappableItem]; the item is kept across recreation. */
        fun newInstance(mappableItem: MappableItem): ClaimedHomesUpsellDialogFragment =
            ClaimedHomesUpsellDialogFragment().apply { this.mappableItem = mappableItem }
    }
}
