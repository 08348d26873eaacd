/*
 * Shows a Compose bottom sheet inside a dialog fragment for sharing one home, using the home and a
 * multi-unit flag that createInstance puts in the arguments. A chosen option builds share content,
 * saves the home as a favorite when the user is logged in, and then copies a link, opens an email
 * or messaging chooser, or hands off to a legacy sheet. Outcomes go back through fragment results
 * on the parent fragment manager: legacy share and analytics keys after a share, a legacy-sheet
 * flag, and a confirmation carrying a conversation id after a message. Every dismissal path goes
 * through dismissSheet, which acts only while the fragment is at least started.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.illuminate.featureflag.ui.ZimFeatureFlagRoot
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.zim.share.sheet.impl.R as ShareSheetR
import com.galvedex.android.zim.share.sheet.impl.compose.ZSSBottomSheetContainer
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.compose.tangleViewModel

/**
 * Default implementation to show the ZSS via a Dialog
 */
@MemberInject(AppScope::class)
class ZSSDialogFragment : DialogFragment() {
    /**
     * Filled by TangleGraph.inject in onAttach, so this and the two fields below must not be read
     * before the fragment is attached.
     */
    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var favoriteHomeManager: FavoriteHomeManagerInterface

    @Inject
    lateinit var shareContentCreator: ZSSShareContentCreator

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as registerForActivityResult requires. The callback ignores the result, so
     * analytics and dismissal happen whether the user finished sharing or backed out of the
     * chooser.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        notifyLegacyShareSheetListenerAndDismiss()
    }

    /**
     * Holds the analytics label of the chosen option: a fixed text for copy link and the enum name
     * for email and messages. The More option leaves it unchanged.
     */
    private var appFlattenString = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected managers are ready for any later
        // callback.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle of the view tree, so it is
            // disposed with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZimFeatureFlagRoot(true) {
                    // Read once and kept across recompositions. When the argument is missing this
                    // is null, so option clicks do nothing and OnInitialize is never sent.
                    val homeInfo: HomeInfo? = remember {
                        arguments?.getSerializableHelper(
                            "EXTRA_INTENT_HOME_INFO",
                            HomeInfo::class.java
                        )
                    }
                    // A missing argument reads as false, which selects the single-home favorite
                    // path.
                    val isMultiUnit = remember { arguments?.getBoolean("EXTRA_MULTI_UNIT_INFO") == true }
                    val viewModel: ZSSViewModel = tangleViewModel()
                    val sheetState = rememberModalBottomSheetState(
                        skipPartiallyExpanded = true
                    )
                    val coroutineScope = rememberCoroutineScope()
                    // Remembered so the container gets the same function reference on each
                    // recomposition.
                    val onViewAction: (ZSSEvent) -> Unit = remember { viewModel::onEvent }
                    val snackBarHostState = remember { SnackbarHostState() }
                    val viewState = viewModel.viewState.collectAsState().value
                    // The Boolean the container passes decides the SHOW_LEGACY_BOTTOM_SHEET value
                    // in the fragment result.
                    val dismissSheet: (Boolean) -> Unit = remember { this@ZSSDialogFragment::dismissSheetAndSetResult }
                    // Keyed on homeInfo so the lambda is rebuilt if the home changes. A null home
                    // turns the click into a no-op.
                    val onOptionClicked: (ZSSOptionType) -> Unit = remember(homeInfo) {
                        { optionType ->
                            homeInfo?.let {
                                showOption(optionType, it, isMultiUnit)
                            }
                        }
                    }
                    // showSnackbar suspends until the snackbar is dismissed, so the caller must
                    // run this in a coroutine.
                    val onPasskeyLogin = remember<suspend (String) -> Unit> {
                        { message -> snackBarHostState.showSnackbar(message) }
                    }
                    // The conversation id is passed unchanged into the confirmation fragment
                    // result.
                    val onConfirmationMessageRequest: (String) -> Unit = remember(homeInfo) {
                        { conversationId ->
                            handleMessageSent(
                                homeInfo = homeInfo,
                                isMultiUnit = isMultiUnit,
                                conversationId = conversationId
                            )
                        }
                    }

                    ZSSBottomSheetContainer(
                        modalBottomSheetState = sheetState,
                        snackbarHostState = snackBarHostState,
                        viewState = viewState,
                        onEvent = onViewAction,
                        dismissSheet = dismissSheet,
                        onOptionClicked = onOptionClicked,
                        displayError = onPasskeyLogin,
                        onConfirmationMessageRequest = onConfirmationMessageRequest
                    )

                    // Show the sheet and set up the share options once on first composition
                    LaunchedEffect(Unit) {
                        // OnInitialize is sent only after show() returns, so the share options
                        // load once the sheet is already showing.
                        coroutineScope.launch {
                            sheetState.show()
                            homeInfo?.let {
                                onViewAction(ZSSEvent.OnInitialize(it))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tries to save the home as a favorite and then dismisses with the confirmation result.
     * Dismissal runs only if one of the two callbacks fires: a logged-out user, an id of -1 or
     * null, or a missing activity fires neither, and the sheet stays open.
     */
    private fun handleMessageSent(
        homeInfo: HomeInfo?,
        isMultiUnit: Boolean,
        conversationId: String?
    ) {
        val dismissSheetAndSetFragmentResult = {
            dismissSheet {
                // Here this is the dialog fragment, so the result goes to its parent fragment
                // manager.
                setFragmentResultForSnackBarConfirmation(this, conversationId)
            }
        }
        favoriteHome(
            homeInfo = homeInfo,
            isMultiUnit = isMultiUnit,
            callback = object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                // The start of the call is ignored, and only its end triggers dismissal.
                override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput) {}

                override fun onApiCallEnd(
                    input: FavoritePropertyApi.FavoritePropertyApiInput,
                    response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?,
                ) {
                    // Dismisses whether the response succeeded, failed or is null.
                    dismissSheetAndSetFragmentResult()
                }
            },
            onPropertyAlreadySaved = {
                dismissSheetAndSetFragmentResult()
            }
        )
    }

    private fun showOption(
        optionType: ZSSOptionType,
        homeInfo: HomeInfo,
        isMultiUnit: Boolean,
    ) {
        // Without a context, for example after the fragment is detached, the click does nothing.
        context?.let {
            // Content is built for every type, including More, which does not use it.
            val shareContent = shareContentCreator.createShareContent(optionType, isMultiUnit, homeInfo)
            when (optionType) {
                ZSSOptionType.CopyLink -> {
                    (it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            getString(R.string.sharesheet_link_copied_label),
                            shareContent.propertyUrl
                        )
                    )
                    Toast.makeText(
                        it,
                        getString(R.string.sharesheet_link_copied_toast),
                        Toast.LENGTH_LONG
                    ).show()
                    // Saved without a callback, so the sheet does not wait for the save to finish.
                    favoriteHome(homeInfo, isMultiUnit)
                    appFlattenString = "Copy to clipboard"
                    // Copying needs no external app, so listeners are notified and the sheet is
                    // dismissed right away instead of through resultLauncher.
                    notifyLegacyShareSheetListenerAndDismiss()
                }
                // ACTION_SENDTO with a mailto: URI limits the handlers to email apps.
                ZSSOptionType.Email -> Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_SUBJECT, shareContent.subject)
                    putExtra(Intent.EXTRA_TEXT, shareContent.message)

                    // The favorite save starts before the chooser opens, whether or not the user
                    // sends the email.
                    favoriteHome(homeInfo, isMultiUnit)
                    appFlattenString = optionType.name
                    processIntent(
                        intent = this,
                        title = getString(ShareSheetR.string.zim_share_sheet_send_email),
                        errorMessage = getString(ShareSheetR.string.zim_share_sheet_no_email_app_available)
                    )
                }
                ZSSOptionType.Messages -> Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("smsto:")  // This ensures only messaging apps are shown
                    // The body goes in the sms_body extra because the text is read from that key
                    // rather than from EXTRA_TEXT.
                    putExtra("sms_body", shareContent.message)

                    favoriteHome(homeInfo, isMultiUnit)
                    appFlattenString = optionType.name
                    processIntent(
                        intent = this,
                        title = getString(ShareSheetR.string.zim_share_sheet_send_message),
                        errorMessage = getString(ShareSheetR.string.zim_share_sheet_no_messaging_app_available)
                    )
                }
                // More saves no favorite and sends no analytics result. It only dismisses and asks
                // the listener to show the legacy sheet.
                ZSSOptionType.More -> dismissSheetAndSetResult(showLegacyBottomSheet = true)
            }
        }
    }

    /**
     * If the fragment has no context, the intent is dropped silently.
     */
    private fun processIntent(intent: Intent, title: String, errorMessage: String) {
        val context = context ?: return
        val chooserIntent = Intent.createChooser(intent, title)
        // When no activity resolves, a toast is shown and the sheet stays open, so the user can
        // pick another option.
        if (chooserIntent.resolveActivity(context.packageManager) != null) {
            // When the chooser returns, the resultLauncher callback notifies the listeners and
            // dismisses the sheet.
            resultLauncher.launch(chooserIntent)
        } else {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun favoriteHome(
        homeInfo: HomeInfo?,
        isMultiUnit: Boolean,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback? = null,
        onPropertyAlreadySaved: () -> Unit = {}
    ) {
        // Logged-out users are skipped silently, and neither the callback nor
        // onPropertyAlreadySaved runs.
        if (!loginManager.isUserLoggedIn) return
        // Multi-unit homes are saved as a building keyed by lotId, and other homes as a single
        // home keyed by zpid.
        if (isMultiUnit) favoriteBuilding(homeInfo, callback, onPropertyAlreadySaved) else favoriteSingleHome(homeInfo, callback, onPropertyAlreadySaved)
    }

    private fun favoriteBuilding(
        homeInfo: HomeInfo?,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        onPropertyAlreadySaved: () -> Unit
    ) {
        // A null lotId or one whose toInt() is -1 is treated as absent, and nothing happens. The
        // building id is built with latitude and longitude of 0.0.
        homeInfo?.lotId?.takeIf { it.toInt() != -1 }?.let { lotId ->
            val id = BuildingMapItemId(lotId = lotId, latitude = 0.0, longitude = 0.0)
            if (favoriteHomeManager.isFavorite(id).not()) {
                // Without an activity nothing is saved and the callback never fires.
                activity?.let {
                    favoriteHomeManager.saveFavoriteHome(
                        mappableItemID = id,
                        activity = it,
                        callback = callback
                    )
                }
            } else {
                onPropertyAlreadySaved()
            }
        }
    }

    private fun favoriteSingleHome(
        homeInfo: HomeInfo?,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback?,
        onPropertyAlreadySaved: () -> Unit
    ) {
        // A null zpid or one equal to -1 is treated as absent, and nothing happens.
        homeInfo?.zpid?.takeIf { it != -1 }?.let { zpid ->
            if (favoriteHomeManager.isFavorite(zpid).not()) {
                // Without an activity nothing is saved and the callback never fires.
                activity?.let { activityContext ->
                    favoriteHomeManager.saveFavoriteHome(HomeMapItemId(zpid), activityContext, callback)
                }
            } else {
                onPropertyAlreadySaved()
            }
        }
    }

    private fun setFragmentResultForSnackBarConfirmation(fragment: Fragment, conversationId: String?) {
        // Sets a fragment result to allow handling the snack bar confirmation in places the result listener is set.
        fragment.parentFragmentManager.setFragmentResult(
            "ZSSConfirmationResultListener",
            Bundle().apply {
                // The flag is always true. The info string may be null when no conversation id was
                // given.
                putBoolean("ZSSConfirmationResultListenerCode", true)
                putString("ZSSConfirmationResultListenerInfo", conversationId)
            }
        )
    }

    /**
     * Used both after copying a link and after the chooser returns, so appFlattenString must be
     * set before this runs.
     */
    private fun notifyLegacyShareSheetListenerAndDismiss() {
        // Notify legacy share sheet listeners via fragment result
        parentFragmentManager.setFragmentResult("SharingUtil Home Request Key", bundleOf())

        // Notify interested listeners via fragment result for analytics
        val extras = bundleOf(
            "extra_selected_app_sharing_source" to "zimShareSheet",
            "extra_selected_app_flatten_string" to appFlattenString
        )
        // Sends the analytics result after the legacy result, using the option label stored in
        // appFlattenString.
        parentFragmentManager.setFragmentResult(
            "SharingUtil Analytics Request Key",
            extras
        )
        dismissSheet()
    }

    /**
     * Uses the Fragment setFragmentResult extension, which delivers the result through this
     * fragment's parent fragment manager.
     */
    private fun dismissSheetAndSetResult(showLegacyBottomSheet: Boolean) {
        dismissSheet {
            setFragmentResult(
                "ZSSFragmentResultListener",
                Bundle().apply { putBoolean("SHOW_LEGACY_BOTTOM_SHEET", showLegacyBottomSheet) }
            )
        }
    }

    private fun dismissSheet(executeAfterDismiss: () -> Unit = {}) {
        // Below STARTED neither dismiss nor executeAfterDismiss runs, so any result meant for
        // listeners is dropped.
        if (this@ZSSDialogFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            this@ZSSDialogFragment.dismiss()
            // Runs after dismiss(), so every result is set only when the sheet is being closed.
            executeAfterDismiss()
        }
    }

    companion object {
        /**
         * The argument keys written here must match the ones read in onCreateView.
         */
        fun createInstance(
            homeInfo: HomeInfo,
            isMultiUnit: Boolean,
            requestCode: Int = 0
        ) = ZSSDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("EXTRA_INTENT_HOME_INFO", homeInfo)
                putBoolean("EXTRA_MULTI_UNIT_INFO", isMultiUnit)
                putInt("EXTRA_REQUEST_CODE_INFO", requestCode)
            }
        }
    }
}
