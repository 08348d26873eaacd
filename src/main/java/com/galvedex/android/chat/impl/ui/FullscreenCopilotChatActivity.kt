/*
 * Hosts a fullscreen chat screen whose Compose UI is built from two view model state flows, with
 * every UI event sent back to the view model or to navigation. Injection runs first in onCreate,
 * then the UI is set, history and common prompts are loaded, and an initial prompt is sent only on
 * a fresh start. Failed actions are retried by their error source, either from the try-again
 * button or after a login succeeds. Tapping a property card opens a property detail screen keyed
 * by the parsed id.
 */
package com.galvedex.android.chat.impl.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.chat.impl.ui.compose.CopilotChatScreen
import com.galvedex.android.chat.impl.viewmodel.CopilotChatViewModel
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.copilot.chat.impl.R
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.ui.compose.ChatScreenContentProvider
import com.galvedex.android.copilot.chatclient.ui.compose.CommonQuestionsSheetProvider
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import com.galvedex.android.hdpentry.provider.HdpComposeActivityIntentProvider
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.tangleViewModel

/**
 * Fullscreen Copilot chat screen.
 *
 * Drives [CopilotChatViewModel]; an optional `initial_prompt` extra is sent as the first prompt.
 */
@MemberInject(AppScope::class)
public class FullscreenCopilotChatActivity : ZillowBaseActivity() {

    /**
     * Passed unchanged to the chat screen composable, which uses it to render the conversation
     * content.
     */
    @Inject
    lateinit var chatScreenContentProvider: ChatScreenContentProvider

    /** Copilot-specific UI for explore / suggested prompts. */
    @Inject
    lateinit var exploreBottomSheetProvider: CommonQuestionsSheetProvider

    /**
     * Used only by launchLogin to start the sign-in flow with a retry callback.
     */
    @Inject
    lateinit var loginManager: LoginManagerInterface

    /**
     * Supplies the property detail intent that launchHdp fills in and starts.
     */
    @Inject
    lateinit var intentProvider: HdpComposeActivityIntentProvider

    /**
     * Records the number parse failures caught in launchHdp.
     */
    @Inject
    lateinit var telemetry: Telemetry


    /**
     * Resolved lazily through the tangle view model factory, so it is first created when onCreate
     * reads it.
     */
    private val viewModel: CopilotChatViewModel by tangleViewModel()

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity is started; the returned result is ignored.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and setContent, since the lateinit fields are read during
        // composition and in the launch methods and would throw if not yet injected.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        val initialPrompt = intent.getStringExtra(KEY_INITIAL_PROMPT)

        setContent {
            // collectAsState recomposes the screen whenever either flow emits a new value.
            val uiState by viewModel.uiState.collectAsState()
            val richObjects by viewModel.richObjectsState.collectAsState()

            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {

                CopilotChatScreen(
                    commonQuestionsSheetProvider = exploreBottomSheetProvider,
                    chatScreenContentProvider = chatScreenContentProvider,
                    viewState = uiState,
                    richObjectState = richObjects,
                    onUiEvent = remember(this@FullscreenCopilotChatActivity) {
                        // Remembered with the activity as key, so recompositions reuse one
                        // handler; any event type not listed falls through to the else branch and
                        // is ignored.
                        rememberEvent@ { event ->
                            when (event) {
                                ChatScreenUiEvent.OnBackClicked -> finish()
                                is ChatScreenUiEvent.OnSignInClicked -> launchLogin(event.errorSource)
                                ChatScreenUiEvent.OnBannerDismissed -> viewModel.dismissErrorBanner()
                                is ChatScreenUiEvent.OnMessageSend -> {
                                    viewModel.sendPrompt(event.message)
                                }

                                is ChatScreenUiEvent.OnScrolledToTop -> viewModel.loadMoreHistory()
                                is ChatScreenUiEvent.OnFeedbackToastTriggered -> viewModel.onFeedbackToastShown(event.success)
                                is RichObjectsUiEvent.OnFeedbackClicked -> viewModel.setFeedback(event)
                                is RichObjectsUiEvent.OnPropertyCardClicked -> launchHdp(event.zpid)
                                is ChatScreenUiEvent.OnCommonQuestionsClicked -> viewModel.showCommonQuestions(true)
                                is ChatScreenUiEvent.OnCommonQuestionsDismissed -> viewModel.showCommonQuestions(false)
                                is ChatScreenUiEvent.OnTryAgainClicked -> onTryAgain(event.errorSource)
                                else -> Unit
                            }
                        }
                    },
                )
            }
        }
        // Runs on every creation, including after recreation, so history is reloaded even when the
        // initial prompt is skipped.
        viewModel.loadHistory()
        viewModel.loadCommonPrompts()

        // A non-null savedInstanceState means the activity was recreated, for example after
        // rotation, so the prompt is not sent twice; "  hi " is sent as "hi".
        if(initialPrompt!=null && savedInstanceState == null){
            viewModel.sendPrompt(initialPrompt.trim())
        }
    }

    /**
     * Maps each error source to the call that repeats the failed step; SetFeedback is a no-op
     * here, unlike in launchLogin.
     */
    private fun onTryAgain(errorSource: ErrorSource) {
        when (errorSource) {
            ErrorSource.InitialLoad -> viewModel.loadHistory()
            ErrorSource.LoadMoreHistory -> viewModel.loadMoreHistory()
            is ErrorSource.PollingResponse -> viewModel.receiveResponse(errorSource.interactionId)
            ErrorSource.SetFeedback -> Unit
            ErrorSource.StartInteraction -> {
                // Passes null rather than a new message text.
                viewModel.sendPrompt(null)
            }
        }
    }

    /**
     * On a successful login the callback repeats the failed step for the given source, the same as
     * onTryAgain except that SetFeedback retries via retrySetFeedback.
     */
    public fun launchLogin(errorSource: ErrorSource) {
        loginManager.launchLoginForAction(
            this,
            -1,
            RegistrationReason.UNKNOWN,
            -1,
            R.string.copilot_chat_login_message,
        ) {
            when (errorSource) {
                ErrorSource.InitialLoad -> viewModel.loadHistory()
                ErrorSource.LoadMoreHistory -> viewModel.loadMoreHistory()
                is ErrorSource.PollingResponse -> viewModel.receiveResponse(errorSource.interactionId)
                ErrorSource.SetFeedback -> viewModel.retrySetFeedback()
                ErrorSource.StartInteraction -> {
                    viewModel.sendPrompt(null)
                }
            }
        }
    }

    internal fun launchHdp(zpid: String) {
        try {
            val propertyHomeIntent = intentProvider.getIntent(this)
            // parseInt throws NumberFormatException for ids such as "12ab" or values beyond the
            // Int range; that is caught below, logged, and no screen opens.
            propertyHomeIntent.apply { putExtra("MAPPABLE_ID", HomeMapItemId(Integer.parseInt(zpid)) as Parcelable) }
            activityResultLauncher.launch(propertyHomeIntent)
        } catch (e: NumberFormatException) {
            telemetry.logThrowable(Telemetry.Throwable(e))
        }
    }

    /**
     * Intent extra key read in onCreate for the optional first prompt.
     */
    private companion object {
        const val KEY_INITIAL_PROMPT = "initial_prompt"
    }
}
