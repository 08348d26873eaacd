/*
 * Hosts a Compose home details screen whose state and logic live in HdpComposeViewModel, and turns
 * that view model's one-off events into toasts, dialogs, snackbars, navigation and telemetry.
 * onCreate injects dependencies first, copies intent extras into the view model, sets the Compose
 * content and registers two fragment result listeners. Events flow through
 * handleViewModelEventState, which dispatches by type and then marks the event consumed. Snackbar
 * and dialog state sit in Compose state fields that the content reads. finish() packs the home or
 * building id, save status and share flags into the activity result.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.galvedex.android.buyingpower.pub.EventBusBasedBuyingPowerDialogHandler
import com.galvedex.android.callscheduler.CallSchedulerIngress
import com.galvedex.android.callscheduler.EventBusBasedCallSchedulerDialogHandler
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.showToast
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageDisplayType
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.re.ui.homedetailsscreen.di.activitySubComponentFactory
import com.galvedex.android.re.ui.homedetailsscreen.event.HdpNavigationStateHandler
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.activity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlinx.coroutines.launch

class HdpComposeActivity : ZillowBaseActivity() {
    @Inject
    lateinit var touringAnalytics: TourAnalyticsContract

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var hdpNavigationStateHandlerFactory: HdpNavigationStateHandler.Factory

    @Inject
    lateinit var viewModelFactoryFactory: HdpComposeViewModelFactory.Factory

    /**
     * The factory lambda reads an injected field, so the view model must not be touched before
     * injection in onCreate.
     */
    internal val viewModel: HdpComposeViewModel by viewModels { viewModelFactoryFactory.create(this) }

    /**
     * Set in onCreate once the view model exists; navigation events arriving before that would hit
     * an uninitialized lateinit.
     */
    private lateinit var hdpNavigationStateHandler: HdpNavigationStateHandler

    @Inject
    lateinit var eventBusBasedBuyingPowerDialogHandler: EventBusBasedBuyingPowerDialogHandler

    @Inject
    lateinit var eventBusBasedCallSchedulerDialogHandler: EventBusBasedCallSchedulerDialogHandler

    /**
     * Owned by the activity so handleSnackbarState can dismiss and show snackbars from
     * lifecycleScope, outside composition.
     */
    internal val snackbarHostState = SnackbarHostState()
    /**
     * Starts as an empty-text placeholder and is replaced as a whole on every snackbar event,
     * never changed field by field.
     */
    internal val hdpSnackbarState = mutableStateOf(
        HdpSnackbarState(
            SnackbarViewState(
                text = "",
                snackbarType = SnackbarType.SUCCESS
            )
        )
    )
    /**
     * Null means no dialog; a DIALOG-type user message is stored here for the content to render.
     */
    internal var hdpDialogState: HdpUserMessageState? by mutableStateOf(null)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected factories exist before anything
        // asks for the view model.
        activitySubComponentFactory.create(this).inject(this)
        super.onCreate(savedInstanceState)

        // Paired with removeObserver in onDestroy.
        lifecycle.addObserver(viewModel)
        // The window draws edge to edge, so the Compose content must handle system insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Reads false when the extra is absent.
        viewModel.setShowActionButtons(intent.getBooleanExtra("SHOW_ACTION_BUTTONS", false))
        // API 33 and later use the typed overload; older versions use the deprecated untyped one.
        // Either way the value is narrowed with as?, so a missing extra or another Parcelable type
        // becomes null.
        val mappableItemIdUpdateSrp: Any? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("MAPPABLE_ID_UPDATE_SRP", MappableItemID::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("MAPPABLE_ID_UPDATE_SRP")
        }
        viewModel.setMappableItemIdUpdateSrp(mappableItemIdUpdateSrp as? MappableItemID)
        // The handler is built around the same view model instance the activity uses.
        hdpNavigationStateHandler = hdpNavigationStateHandlerFactory.create(viewModel)
        setContent {
            val activity = LocalContext.current.activity
            // When no activity is found, no provider is created, listOfNotNull yields an empty
            // array, and the content runs without a window size class.
            val windowSizeClass = activity?.let {
                LocalSafeM3WindowSizeClass provides rememberM3WindowSizeClass(it)
            }
            CompositionLocalProvider(*listOfNotNull(windowSizeClass).toTypedArray()) {
                HdpComposeActivityContent(this@HdpComposeActivity)
            }
        }

        // Scoped to this activity's lifecycle, so results are only delivered while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "SharingUtil Home Request Key",
            this
        ) { requestKey, result ->
            val hdpHomeRequestResult = result.getInt(
                "SharingUtil Home Request Result"
            )
            // Any result other than 164 marks the home shared and sharing in progress, including a
            // missing value, which getInt reads as 0.
            if (requestKey == "SharingUtil Home Request Key" &&
                hdpHomeRequestResult != 164
            ) {
                viewModel.setShared(true)
                viewModel.setSharingInProgress(true)
            }
        }

        setZSSFragmentResultListener()
    }

    internal fun handleViewModelEventState(
        viewModelEventState: HdpViewModelEventState,
        hdpRootNavHostController: NavHostController,
        spokeNavHostController: NavHostController
    ) {
        // Every branch only starts its work; the event is consumed right after dispatch, even if
        // the navigation coroutine has not run yet.
        when (viewModelEventState) {
            is HdpUserMessageState -> handleUserMessageState(viewModelEventState)
            is HdpNavigationState -> {
                // Launched in lifecycleScope, so navigation is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    hdpNavigationStateHandler.handleNavigationState(
                        hdpNavigationState = viewModelEventState,
                        hdpRootNavHostController = hdpRootNavHostController,
                        spokeNavHostController = spokeNavHostController
                    )
                }
            }
            is HdpSnackbarEventState -> {
                handleSnackbarState(viewModelEventState)
            }

            is HdpTelemetryEventState -> {
                viewModel.handleTelemetryEventState(hdpTelemetryEventState = viewModelEventState, activity = this)
            }
        }
        viewModel.consumeHdpViewModelEventState(viewModelEventState)
    }

    private fun handleUserMessageState(userMessageState: HdpUserMessageState) {
        // A messageResId overrides the raw message, and a titleResId sets the activity title, not
        // the dialog's.
        var message = userMessageState.message
        userMessageState.titleResId?.let { title = getString(it) }
        userMessageState.messageResId?.let { message = getString(it) }
        when (userMessageState.displayType) {
            // A toast with neither a message nor a messageResId shows nothing.
            HdpUserMessageDisplayType.TOAST -> message?.let { showToast(it) }
            HdpUserMessageDisplayType.DIALOG -> {
                hdpDialogState = userMessageState
            }
        }
    }

    private fun handleSnackbarState(snackbarEventState: HdpSnackbarEventState) {
        // Resources are resolved here so the snackbar state holds only plain strings.
        val actionLabel = snackbarEventState.actionLabelResId?.let { resId ->
            getString(resId)
        }

        val message = when (val messageType = snackbarEventState.snackbarMessage) {
            is HdpSnackbarMessageType.StringResMessage -> getString(messageType.messageResId)
            is HdpSnackbarMessageType.StringMessage -> messageType.message
        }

        val clickableSpanText = snackbarEventState.clickableSpanResId?.let { getString(it) }

        // For example, a StringResMessage with an action label builds a state whose text and label
        // are the resolved strings, while the action click routes through onActionClick below.
        hdpSnackbarState.value = HdpSnackbarState(
            SnackbarViewState(
                text = message,
                clickableSpan = clickableSpanText,
                snackbarType = snackbarEventState.snackbarType,
                actionLabel = actionLabel,
                onSnackbarDismissed = {}
            ),
            actionIconResId = snackbarEventState.actionIconResId,
            onWrapperClick = snackbarEventState.onWrapperClick,
            onActionClick = {
                lifecycleScope.launch {
                    // The visible snackbar is dismissed before the caller's action runs, so the
                    // action never sees its own snackbar still showing.
                    snackbarHostState.currentSnackbarData?.dismiss()
                    snackbarEventState.onActionClick?.invoke()
                }
            }
        )

        // Replace any visible snackbar with the new one
        lifecycleScope.launch {
            // Dismissing first makes the new snackbar replace the current one instead of queueing
            // behind it.
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar leaves; only a Dismissed result runs
            // onSnackbarDismissed, and ActionPerformed does not.
            val result = snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                withDismissAction = false,
                duration = snackbarEventState.snackbarDuration
            )
            if (result == SnackbarResult.Dismissed) {
                snackbarEventState.onSnackbarDismissed?.invoke()
            }
        }
    }

    private fun setZSSFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "ZSSConfirmationResultListener",
            this
        ) { requestKey, result ->
            val zssConfirmationRequestResult = result.getBoolean(
                "ZSSConfirmationResultListenerCode"
            )
            // Reacts only when the boolean is true; a missing value reads as false and is ignored.
            if (requestKey == "ZSSConfirmationResultListener" &&
                zssConfirmationRequestResult
            ) {
                // Falls back to an empty string when no info is supplied.
                val zssHomeInfo = result.getString(
                    "ZSSConfirmationResultListenerInfo",
                    ""
                )
                viewModel.showZSSConfirmationSnackbar(zssHomeInfo, this@HdpComposeActivity)
            }
        }
    }

    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun finish() {
        // The search-results update id takes priority over the loaded item's id; a home id yields
        // zpid and a building id yields lotId, so at most one of them is non-null.
        val zpid = ((viewModel.getMappableItemIdUpdateSrp() ?: getMappableItem()?.id) as? HomeMapItemId)?.zpid
        val lotId = ((viewModel.getMappableItemIdUpdateSrp() ?: getMappableItem()?.id) as? BuildingMapItemId)?.lotId
        val i = Intent()
        i.putExtra(
            "ACTION_BUTTON",
            HdpResult(
                zpid = zpid,
                lotId = lotId,
                saveStatus = viewModel.getSaveStatus(),
                isShared = viewModel.isShared(),
                showActionButtons = viewModel.getShowActionButtons()
            )
        )
        // The result is always RESULT_OK, including a plain back press, so callers rely on the
        // HdpResult contents.
        setResult(Activity.RESULT_OK, i)
        super.finish()
    }

    override fun onDestroy() {
        // A closed telemetry event is logged on every destroy, configuration changes included,
        // before the view model stops observing the lifecycle.
        viewModel.handleTelemetryEventState(
            hdpTelemetryEventState = HdpTelemetryEventState(
                hdpTelemetryEventType = HdpTelemetryEventType.HdpClosed
            ),
            activity = this
        )
        // Clears the touring property data kept by the analytics contract.
        touringAnalytics.clearPropertyData()
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * Exposes view model data to code that only has the activity.
     */
    fun getHdpEventSharedDataFlows(): HdpEventSharedDataFlows {
        return viewModel.getHdpEventSharedDataFlows()
    }

    fun getMappableItem(): MappableItem? {
        return viewModel.getMappableItem()
    }

    fun getPropertyDomain(): PropertyDomain {
        return viewModel.getPropertyDomain()
    }

    @Composable
    internal fun OnShowBuyAbilityDialog() {
        // Both callbacks are empty, so the handler's own behaviour is all that happens.
        eventBusBasedBuyingPowerDialogHandler.HandleBuyingPowerDialog(
            {},
            {}
        )
    }

    @Composable
    internal fun OnHandleCallSchedulerDialog() {
        // Uses the HDP ingress and empty callbacks.
        eventBusBasedCallSchedulerDialogHandler.HandleCallSchedulerDialog(
            CallSchedulerIngress.HDP(),
            {},
            {}
        )
    }

    companion object

    /**
     * Pairs the view state with the extra icon and click callbacks that the plain snackbar view
     * state does not carry; onActionClick wraps the event's callback with a dismiss.
     */
    data class HdpSnackbarState(
        val snackbarViewState: SnackbarViewState,
        val actionIconResId: Int? = null,
        val onWrapperClick: (() -> Unit)? = null,
        val onActionClick: (() -> Unit)? = null
    )
}
