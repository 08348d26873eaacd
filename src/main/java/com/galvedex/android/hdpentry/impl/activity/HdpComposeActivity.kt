/*
 * Hosts the property detail screen in Compose and connects HdpComposeViewModel to platform UI:
 * toasts, a dialog, a styled snackbar and a save-homes bottom sheet. onCreate injects dependencies
 * and copies launch extras into the view model. It then sets content that collects the view
 * model's pending event states while the activity is resumed. handleViewModelEventState routes the
 * head of that list to a handler and then consumes it, so events are processed one at a time.
 * Handlers write dialog and snackbar data into Compose state fields that the composition reads,
 * and finish packs view model ids and flags into an HdpResult returned with RESULT_OK.
 */
package com.galvedex.android.hdpentry.impl.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.compose.styledsnackbar.SnackbarClickableSpanContent
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.showToast
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpComposeActivityContract
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageDisplayType
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.compose.HdpDialog
import com.galvedex.android.hdp.framework.ui.event.OnFlagSearchResultsStale
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.hdpentry.data.HdpResult
import com.galvedex.android.hdpentry.impl.composable.HdpScreen
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState
import com.galvedex.android.multiplayer.bottom.sheet.ui.event.ShowSaveHomesBottomSheet
import com.galvedex.android.re.ui.HdpNavigationStateHandler
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.auth.VowAuthLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch

class HdpComposeActivity : ZillowBaseActivity(), HdpComposeActivityContract, VowAuthLifecycle {

    /**
     * These accessors delegate straight to the view model, giving code that holds this activity
     * the property data, the shared event flows and the mappable item.
     */
    fun getPropertyDomain(): PropertyDomain? = viewModel.propertyDomain

    fun getHdpEventSharedDataFlows(): HdpEventSharedDataFlows = viewModel.hdpEventSharedDataFlows

    fun getMappableItem(): MappableItem? = viewModel.mappableItem

    /**
     * Each injected field is filled by the subcomponent injection at the top of onCreate; reading
     * one before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var touringAnalytics: TourAnalyticsContract

    @Inject
    lateinit var hdpViewModelFactory: HdpComposeViewModel.FactoryImpl

    @Inject
    lateinit var hdpNavigationStateHandlerFactory: HdpNavigationStateHandler.Factory

    @Inject
    lateinit var vowManager: VowManager

    @Inject
    lateinit var saveHomesBottomSheet: SaveHomesBottomSheet

    /**
     * The viewModels delegate creates the view model lazily through hdpViewModelFactory on first
     * access, so nothing may touch viewModel before injection has set that factory.
     */
    private val viewModel: HdpComposeViewModel by viewModels { hdpViewModelFactory }
    /**
     * This is assigned in onCreate before setContent, so it exists by the time the event collector
     * first routes a navigation state.
     */
    private lateinit var hdpNavigationStateHandler: HdpNavigationStateHandler

    /**
     * The composition swaps this for a remembered instance, and handleSnackbarState uses whichever
     * instance the field holds when it runs.
     */
    private var snackbarHostState: SnackbarHostState = SnackbarHostState()
    /**
     * handleSnackbarState writes this just before showing a snackbar, and the SnackbarHost content
     * reads it. The styled snackbar therefore draws from this state rather than from SnackbarData,
     * with an empty SUCCESS message as the value at construction.
     */
    private var hdpSnackbarState: MutableState<HdpSnackbarState> = mutableStateOf(
        HdpSnackbarState(
            snackbarViewState = SnackbarViewState(
                message = "",
                snackbarType = SnackbarType.SUCCESS
            )
        )
    )

    /**
     * This is non-null while a dialog is shown. handleUserMessageState sets it for DIALOG
     * messages, and either dialog button clears it, which drops HdpDialog from composition.
     */
    private var hdpDialogState by mutableStateOf<HdpUserMessageState?>(null)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to precede the first access to viewModel below, because the viewModels
        // delegate reads hdpViewModelFactory.
        getActivitySubComponentFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)

        // The view model receives this activity's lifecycle callbacks until onDestroy removes it
        // again.
        lifecycle.addObserver(viewModel)

        // The window is drawn edge to edge. The Scaffold below pads by the navigation-bar insets
        // and consumes them, so HdpScreen does not pad for them a second time.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The flag defaults to false when the launcher omits it, and finish echoes it back in
        // HdpResult.showAction.
        viewModel.showActionButtons = intent.getBooleanExtra(SHOW_ACTION_BUTTONS, false)

        // On API 33 and above the typed overload filters by MappableItemID, while older releases
        // use the untyped call. The safe cast below then yields null when the extra is missing or
        // of another type.
        val parcelableExtra: Parcelable? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(MAPPABLE_ID_UPDATE_SRP, MappableItemID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(MAPPABLE_ID_UPDATE_SRP)
            }
        viewModel.mappableItemIdUpdateSrp = parcelableExtra as? MappableItemID

        hdpNavigationStateHandler = hdpNavigationStateHandlerFactory.create(viewModel)
        setContent {
            // A window size class is provided only when composition has an Activity. Otherwise
            // providedValues is empty and LocalSafeM3WindowSizeClass keeps its default.
            val windowSizeClass = LocalActivity.current?.let { rememberM3WindowSizeClass(activity = it) }
            val providedValues = listOfNotNull(
                windowSizeClass?.let { LocalSafeM3WindowSizeClass provides it }
            ).toTypedArray()
            CompositionLocalProvider(*providedValues) {
                ConstellationThemedSurface(
                    brand = viewModel.themeBrand.collectAsStateWithLifecycle().value
                ) {
                    // Both controllers are remembered across recompositions and passed to
                    // HdpScreen as well as to the navigation handler.
                    val hdpRootNavController = rememberNavController()
                    val spokeNavController: NavHostController = rememberNavController()

                    // Keyed on Unit, this effect starts once for the life of the composition.
                    // repeatOnLifecycle cancels collection below RESUMED and restarts it on
                    // resume. Each emission handles only the first pending state, which
                    // handleViewModelEventState then consumes.
                    LaunchedEffect(Unit) {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            viewModel.hdpEventSharedDataFlows.pendingHdpViewModelEventStates.collect { states ->
                                states.firstOrNull()?.let { viewModelEventState ->
                                    handleViewModelEventState(
                                        viewModelEventState,
                                        hdpRootNavController,
                                        spokeNavController
                                    )
                                }
                            }
                        }
                    }

                    // Snackbar state
                    snackbarHostState = remember { SnackbarHostState() }
                    // Both snackbar fields are replaced with remembered instances, so the handlers
                    // write to the same objects that the SnackbarHost below observes.
                    hdpSnackbarState = remember {
                        mutableStateOf(
                            HdpSnackbarState(
                                snackbarViewState = SnackbarViewState(
                                    message = "",
                                    snackbarType = SnackbarType.SUCCESS
                                )
                            )
                        )
                    }

                    // Dialog state
                    hdpDialogState?.let { dialogState ->
                        val title = dialogState.title ?: dialogState.titleResId?.let { getString(it) }
                        // As with the title, literal text wins over the resource id, and when both
                        // are null the value is null.
                        val message = dialogState.message ?: dialogState.messageResId?.let { getString(it) }
                        val positiveButtonText = dialogState.dialogState?.positiveButton?.text
                        val negativeButtonText = dialogState.dialogState?.negativeButton?.text
                        // The lambdas are remembered per dialog state so they keep identity across
                        // recompositions. Each one runs the button's handler, if any, and then
                        // clears hdpDialogState to close the dialog; a dismissal goes through the
                        // negative path.
                        val onNegativeClick = remember(dialogState, this@HdpComposeActivity) {
                            {
                                dialogState.dialogState?.negativeButton?.onClick?.invoke()
                                hdpDialogState = null
                            }
                        }
                        val onPositiveClick = remember(dialogState, this@HdpComposeActivity) {
                            {
                                dialogState.dialogState?.positiveButton?.onClick?.invoke()
                                hdpDialogState = null
                            }
                        }
                        // Brand is the fallback button color when the dialog state gives none.
                        val positiveButtonColor = dialogState.dialogState?.positiveButtonColor
                            ?: FilledButtonColorType.Brand

                        HdpDialog(
                            title = title,
                            message = message,
                            confirmButtonText = positiveButtonText,
                            dismissButtonText = negativeButtonText,
                            onDismiss = onNegativeClick,
                            onConfirmClick = onPositiveClick,
                            primaryButtonType = positiveButtonColor
                        )
                    }

                    // A bottom sheet to hold save homes list
                    val showSaveHomesBottomSheet = viewModel.showSaveHomesBottomSheet.collectAsStateWithLifecycle().value
                    // Visibility follows the view model flag. A ShowSaveHomesBottomSheet event
                    // turns it on, and the sheet's hide callback turns it off through
                    // hideSaveHomesBottomSheet.
                    if (showSaveHomesBottomSheet) {
                        saveHomesBottomSheet.Content(
                            saveHomesBottomSheetState = SaveHomesBottomSheetState(),
                            hideBottomSheet = remember(this@HdpComposeActivity) { { viewModel.hideSaveHomesBottomSheet() } }
                        )
                    }

                    // The Scaffold hosts both the snackbar and the screen content.
                    Scaffold(
                        snackbarHost = {
                            // A container for the snackbar
                            SnackbarHost(
                                snackbarHostState,
                                Modifier.padding(Constellation.size.spacing.default)
                            ) { snackbarData ->
                                val currentSnackbarState = hdpSnackbarState.value
                                // The host ignores the text in snackbarData and renders from
                                // hdpSnackbarState. A non-empty clickableSpan or
                                // clickableOverflowSpan selects the span-based content; otherwise
                                // the plain message is shown.
                                val snackbarViewState = currentSnackbarState.snackbarViewState
                                val isClickableSpanText =
                                    !snackbarViewState.clickableSpan.isNullOrEmpty() ||
                                        !snackbarViewState.clickableOverflowSpan.isNullOrEmpty()
                                if (isClickableSpanText) {
                                    StyledSnackbar(
                                        snackbarType = snackbarViewState.snackbarType,
                                        content = {
                                            SnackbarClickableSpanContent(
                                                state = snackbarViewState,
                                                wrapperAction = remember(currentSnackbarState) {
                                                    { currentSnackbarState.onWrapperClick?.invoke() }
                                                }
                                            )
                                        },
                                        actionLabel = snackbarViewState.actionLabel,
                                        iconResId = currentSnackbarState.actionIconResId,
                                        onAction = currentSnackbarState.onActionClick,
                                    )
                                } else {
                                    StyledSnackbar(
                                        snackbarType = snackbarViewState.snackbarType,
                                        message = snackbarViewState.message,
                                        actionLabel = snackbarViewState.actionLabel,
                                        iconResId = currentSnackbarState.actionIconResId,
                                        onAction = currentSnackbarState.onActionClick,
                                    )
                                }
                            }
                        },
                        contentWindowInsets = WindowInsets.navigationBars
                    ) { paddingValues ->
                        // Scaffold children
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(paddingValues)
                                .consumeWindowInsets(paddingValues)
                                .testTag("HDP_SCREEN_TEST_TAG"),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // HdpScreen receives the same two controller instances that the event
                            // collector hands to the navigation handler.
                            HdpScreen(viewModel, hdpRootNavController, spokeNavController)
                        }
                    }
                }
            }
        }

        supportFragmentManager.setFragmentResultListener(
            "SharingUtil Home Request Key",
            this
        ) { requestKey, result ->
            val resultCode = result.getInt("SharingUtil Home Request Result", 0)
            // A missing result code reads as 0. Any code other than 164, including that 0, marks
            // the listing as shared and sets sharing in progress, and the shared flag travels back
            // in HdpResult.
            if (requestKey == "SharingUtil Home Request Key" &&
                resultCode != 164
            ) {
                viewModel.isShared = true
                viewModel.setSharingInProgress(true)
            }
        }
        // Like the sharing listener above, this listener uses the activity as its lifecycle owner.
        setZSSFragmentResultListener()
    }

    @Suppress("LongMethod")
    private fun handleViewModelEventState(
        viewModelEventState: HdpViewModelEventState,
        hdpRootNavController: NavHostController,
        spokeNavController: NavHostController
    ) {
        // This when is a statement, so a state type that no branch lists is skipped but still
        // consumed at the end.
        when (viewModelEventState) {
            is HdpUserMessageState -> {
                handleUserMessageState(viewModelEventState)
            }
            is HdpNavigationState -> {
                // Navigation handling is a suspend call, so it runs in lifecycleScope, and the
                // consume call below does not wait for it to finish.
                lifecycleScope.launch {
                    hdpNavigationStateHandler.handleNavigationState(
                        viewModelEventState,
                        hdpRootNavController,
                        spokeNavController
                    )
                }
            }
            is HdpSnackbarEventState -> {
                handleSnackbarState(viewModelEventState)
            }
            is HdpTelemetryEventState -> {
                viewModel.handleTelemetryEventState(viewModelEventState, this)
            }
            is OnFlagSearchResultsStale -> {
                // This only records the flag, which reaches the caller in the HdpResult built by
                // finish.
                viewModel.refreshSearchResults = true
            }
            is ShowSaveHomesBottomSheet -> {
                viewModel.showSaveHomesBottomSheet()
            }
        }
        // The handled state is removed from the view model's pending list whichever branch ran,
        // including when none matched.
        viewModel.consumeHdpViewModelEventState(viewModelEventState)
    }

    private fun handleUserMessageState(userMessageState: HdpUserMessageState) {
        // A messageResId overrides the literal message. The resolved text is used only by the
        // toast, because the dialog path stores the whole state and resolves its text again in
        // composition.
        var message = userMessageState.message

        userMessageState.titleResId?.let {
            title = getString(it)
        }
        userMessageState.messageResId?.let {
            message = getString(it)
        }

        when (userMessageState.displayType) {
            HdpUserMessageDisplayType.TOAST -> {
                // If the message is still null after resolution, no toast is shown.
                message?.let { showToast(it) }
            }

            HdpUserMessageDisplayType.DIALOG -> {
                hdpDialogState = userMessageState
            }
        }
    }

    private fun handleSnackbarState(snackbarEventState: HdpSnackbarEventState) {
        // Resource ids are resolved here against the activity, so the view state carries plain
        // strings.
        val actionLabelString = snackbarEventState.actionLabelResId?.let { getString(it) }
        val messageString = when (val snackbarMessage = snackbarEventState.snackbarMessage) {
            is HdpSnackbarMessageType.StringResMessage -> getString(snackbarMessage.messageResId)
            is HdpSnackbarMessageType.StringMessage -> snackbarMessage.message
        }
        val clickableSpanText = snackbarEventState.clickableSpanResId?.let { getString(it) }
        // The style is kept as a composable lambda so the theme lookup happens when the snackbar
        // composes.
        val boldStyleProvider: @Composable () -> TextStyle = {
            Constellation.textStyle.bodySmall.copy(
                color = Constellation.color.text.onImpact.neutral
            )
        }

        val snackbarState = HdpSnackbarState(
            snackbarViewState = SnackbarViewState(
                message = messageString,
                clickableSpan = clickableSpanText,
                actionLabel = actionLabelString,
                snackbarType = snackbarEventState.snackbarType,
                textStyle = boldStyleProvider
            ),
            actionIconResId = snackbarEventState.actionIconResId,
            onWrapperClick = snackbarEventState.onWrapperClick,
            onActionClick = {
                lifecycleScope.launch {
                    // Tapping the action runs onActionClick and then onSnackbarDismissed, in that
                    // order, inside a lifecycleScope coroutine.
                    snackbarEventState.onActionClick?.invoke()
                    snackbarEventState.onSnackbarDismissed?.invoke()
                }
            }
        )

        // The state is written before showSnackbar so that the host content reads the new values
        // when it draws the new snackbar.
        hdpSnackbarState.value = snackbarState

        lifecycleScope.launch {
            // Any visible snackbar is dismissed first, so the new one appears immediately instead
            // of waiting behind it. showSnackbar then suspends until this snackbar leaves.
            snackbarHostState.currentSnackbarData?.dismiss()
            val result = snackbarHostState.showSnackbar(
                message = messageString,
                actionLabel = actionLabelString,
                duration = snackbarEventState.snackbarDuration,
            )
            // Only a Dismissed result calls onSnackbarDismissed here, because the action tap path
            // above already calls it.
            if (result == SnackbarResult.Dismissed) {
                snackbarEventState.onSnackbarDismissed?.invoke()
            }
        }
    }

    /**
     * When the result's boolean code is true, the info string becomes the button label for a
     * confirmation snackbar that the view model shows; a missing info string becomes an empty
     * label.
     */
    private fun setZSSFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "ZSSConfirmationResultListener",
            this
        ) { requestKey, bundle ->
            val showConfirmation = bundle.getBoolean("ZSSConfirmationResultListenerCode", false)
            if (requestKey == "ZSSConfirmationResultListener" &&
                showConfirmation
            ) {
                val buttonLabel = bundle.getString("ZSSConfirmationResultListenerInfo", "")
                viewModel.showZSSConfirmationSnackbar(buttonLabel, this)
            }
        }
    }

    override fun finish() {
        // The id comes from mappableItemIdUpdateSrp when it was passed at launch and from the
        // loaded item otherwise. A home id sets zpid and leaves lotId null, a building id does the
        // reverse, and any other type leaves both null.
        val mappableItemId = viewModel.mappableItemIdUpdateSrp ?: getMappableItem()?.id
        val homeMapItemId = mappableItemId as? HomeMapItemId
        val zpid = homeMapItemId?.zpid
        val buildingMapItemId = mappableItemId as? BuildingMapItemId
        val lotId = buildingMapItemId?.lotId
        val resultBundle = Intent().apply {
            putExtra(
                ACTION_BUTTON,
                HdpResult(
                    zpid = zpid,
                    lotID = lotId,
                    saveStatus = viewModel.saveStatus,
                    isShared = viewModel.isShared,
                    showAction = viewModel.showActionButtons,
                    refreshSearchResults = viewModel.refreshSearchResults
                )
            )
        }
        // RESULT_OK and the HdpResult are set on each call to finish, before the base finish runs.
        setResult(Activity.RESULT_OK, resultBundle)
        super.finish()
    }

    override fun onDestroy() {
        // The closing telemetry event is sent, and touring property data is cleared, before the
        // observer is removed and the base teardown runs.
        viewModel.handleTelemetryEventState(HdpTelemetryEventState(HdpTelemetryEventType.HdpClosed), this)
        touringAnalytics.clearPropertyData()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * This returns false; the screen's layout is supplied through setContent instead.
     */
    override fun injectLayoutToBaseLayout() = false

    /**
     * The state bundles everything the snackbar host draws, including its callbacks, so the host
     * wires them without going back to the event.
     */
    data class HdpSnackbarState(
        val snackbarViewState: SnackbarViewState,
        @DrawableRes val actionIconResId: Int? = null,
        val onWrapperClick: (() -> Unit)? = null,
        val onActionClick: (() -> Unit)? = null
    )

    /**
     * These are intent extra keys: SHOW_ACTION_BUTTONS and MAPPABLE_ID_UPDATE_SRP are read in
     * onCreate, and ACTION_BUTTON carries the HdpResult out in finish.
     */
    companion object {
        internal const val SHOW_ACTION_BUTTONS = "SHOW_ACTION_BUTTONS"
        internal const val MAPPABLE_ID_UPDATE_SRP = "MAPPABLE_ID_UPDATE_SRP"
        internal const val ACTION_BUTTON = "ACTION_BUTTON"
    }
}
