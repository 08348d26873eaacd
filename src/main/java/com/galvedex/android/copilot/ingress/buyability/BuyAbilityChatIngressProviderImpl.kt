/*
 * Renders a chat entry panel with a text field, a send button and a row of suggested prompt chips,
 * shown only when the visibility use case allows it. BuyAbilityChatIngress checks visibility and
 * loads prompts for each use-case instance it receives. DefaultStateBuyAbilityChatIngress then
 * holds the typed text and a pending-launch state. A send or a chip tap sets that pending state,
 * and ChatLaunchEffect then composes CopilotLaunchHandler. The handler launches the chat at once
 * if ABAD has been seen; otherwise it shows the ABAD checker first and launches when that is
 * dismissed. Clearing the pending state removes the handler from composition, which readies the
 * panel for the next launch.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.store.ValueStore
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.chat.ui.CopilotChatLauncher
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionInfo
import com.galvedex.android.copilot.ingress.buyability.data.BuyAbilityChatIngressDataSource
import com.galvedex.android.copilot.ingress.buyability.data.BuyAbilityIngressPrompts
import javax.inject.Inject

/**
 * Three sample prompts, all distinct, which PromptPills needs because it keys each chip by its
 * text.
 */
internal val previewPrompts = listOf(
    "First steps when preparing to buy?",
    "Incentive programs for first-time buyers?",
    "What’s the best mortgage for a first-time buyer?",
)

/**
 * The getter builds a new flow holding false on every read, so a handler using this manager always
 * takes the ABAD checker branch.
 */
internal val previewAbadCacheManager = object : AbadCacheManager() {
    override val hasSeenAbad: StateFlow<Boolean>
        get() = MutableStateFlow(false)
}

/**
 * Both the flow and get always report false, and set discards whatever value it receives.
 */
internal val previewCopilotChatBuyAbilityUsageValueStore = object : ValueStore<Boolean> {
    override val values: Flow<Boolean> = MutableStateFlow(false)
    override suspend fun get(): Boolean = false
    override suspend fun set(value: Boolean) = Unit
}

/**
 * Shows a full-screen dialog holding one clickable text; a dismiss request on the dialog calls
 * onDialogDismissed.
 */
internal val previewBuyAbilityAbadCheckerProvider = object : BuyAbilityAbadCheckerProvider {
    @Composable
    override fun BuyAbilityAbadChecker(
        modifier: Modifier,
        abadStatus: (AbadStatus) -> Unit,
        onAbadDismissed: () -> Unit,
        onDialogDismissed: () -> Unit
    ) {
        FullScreenDialog(
            onDismissRequest = onDialogDismissed,
            modifier = modifier,
        ) {
            Text(
                text = "Preview Abad Checker",
                modifier = Modifier
                    .clickable {
                        // A click reports Viewed first and then dismisses, so a caller such as
                        // CopilotLaunchHandler launches the chat from that single click.
                        abadStatus.invoke(AbadStatus.Viewed)
                        onAbadDismissed.invoke()
                    }
            )
        }
    }
}

/**
 * Anvil binds this class into AppScope as BuyAbilityChatIngressProvider, so injection sites that
 * ask for the interface receive it.
 */
@ContributesBinding(scope = AppScope::class)
class BuyAbilityChatIngressProviderImpl @Inject constructor(
    private val abadCacheManager: AbadCacheManager,
    @Named("used_buyability_copilot_chat") private val copilotChatBuyAbilityUsageValueStore: ValueStore<Boolean>,
    private val buyAbilityAbadCheckerProvider: BuyAbilityAbadCheckerProvider,
    private val buyAbilityChatIngressDataSource: BuyAbilityChatIngressDataSource,
    private val buyAbilityChatIngressVisibilityUseCase: BuyAbilityChatIngressVisibilityUseCase,
    private val copilotChatLauncher: CopilotChatLauncher,
) : BuyAbilityChatIngressProvider {
    /**
     * Handles ABAD checking and launches copilot chat if user has seen ABAD.
     * Shows ABAD checker if user hasn't seen it, launches copilot once they dismiss ABAD.
     */
    @Composable
    private fun CopilotLaunchHandler(
        launchPrompt: String,
        onChatLaunched: () -> Unit,
    ) {
        // Collected with lifecycle awareness, so a change to hasSeenAbad while the handler is
        // composed recomposes it into the other branch below.
        val isAbadSeen by abadCacheManager.hasSeenAbad.collectAsStateWithLifecycle()
        // The launcher needs the composition's Context, so it is read here while still in
        // composition.
        val context = LocalContext.current

        if (isAbadSeen) {
            // Keyed on the prompt, so the launch runs once per distinct prompt while this branch
            // stays composed. Calling onChatLaunched clears the caller's pending state, which
            // removes this handler from composition.
            LaunchedEffect(launchPrompt) {
                copilotChatLauncher.launch(context, launchPrompt)
                onChatLaunched()
            }
        } else {
            // The chat is launched only when the ABAD checker is dismissed. onChatLaunched is also
            // passed as onDialogDismissed so the pending state is cleared there too. Resetting the state
            // twice is harmless because it only sets plain values.
            buyAbilityAbadCheckerProvider.BuyAbilityAbadChecker(
                modifier = Modifier.fillMaxSize(),
                abadStatus = { },
                onAbadDismissed = {
                    copilotChatLauncher.launch(context, launchPrompt)
                    onChatLaunched()
                },
                onDialogDismissed = onChatLaunched
            )
        }
    }


    /** Default UI state: gradient border, input field, and prompt pill row. */
    @Composable
    internal fun DefaultStateBuyAbilityChatIngress(
        modifier: Modifier = Modifier,
        isLoading: Boolean = false,
        prompts: List<String>,
        initialInput: String?,
    ) {
        // Used only after a typed send, to drop focus and hide the keyboard.
        val currentFocusManager = LocalFocusManager.current
        // pendingLaunch and pendingPrompt together request a launch. submitInFlight blocks further
        // sends and chip taps until onChatLaunched resets all three.
        var pendingLaunch by remember { mutableStateOf(false) }
        var pendingPrompt by remember { mutableStateOf<String?>(null) }
        // initialInput seeds the field only on the first composition. The remember has no key, so
        // a later change to initialInputText does not reach the field.
        var input by remember { mutableStateOf(initialInput.orEmpty())}
        var submitInFlight by remember { mutableStateOf(false) }

        ChatIngressContainer(
            modifier = modifier,
            input = input,
            onInputChanged = { input = it },
            onSend = {
                if (!submitInFlight && input.isNotBlank()) {
                    // Blank text never starts a launch, and the typed text stays in the field
                    // after sending.
                    submitInFlight = true
                    pendingPrompt = input
                    pendingLaunch = true
                    // Clearing focus hides the keyboard before the chat opens; chip taps below do
                    // not do this.
                    currentFocusManager.clearFocus()
                }
            },
            prompts = prompts,
            isLoading = isLoading,
            onPromptSelected = { selected ->
                if (!submitInFlight) {
                    // For example, tapping a chip while a typed send is still pending does
                    // nothing, because submitInFlight is already true.
                    submitInFlight = true
                    pendingPrompt = selected
                    pendingLaunch = true
                }
            }
        )

        // Composed on every pass, but it renders nothing until pendingLaunch is true and the
        // prompt is non-empty.
        ChatLaunchEffect(
            launchPrompt = pendingLaunch,
            pendingPrompt = pendingPrompt,
            onChatLaunched = {
                pendingLaunch = false
                pendingPrompt = null
                submitInFlight = false
            }
        )
    }

    /**
     * Displays a controlled text field with a send icon button.
     * It shows the prompts as well which will help user asking default questions.
     */
    @Composable
    private fun ChatIngressContainer(
        modifier: Modifier,
        input: String,
        onInputChanged: (String) -> Unit,
        onSend: () -> Unit,
        prompts: List<String>,
        isLoading: Boolean,
        onPromptSelected: (String) -> Unit,
    ) {
        // One shape is shared by all three background layers, so the corners of the border and the
        // fill line up.
        val shape = RoundedCornerShape(Constellation.size.radius.obj.default)
        val gradient = getBackgroundGradient()
        val borderGradient = getBorderGradient()

        val baseModifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()

        // Layer order matters. The border gradient fills the whole shape, and the micro padding
        // insets everything after it. The solid screen colour and the light gradient then cover
        // only the inset area, which leaves a micro-wide gradient ring as the border.
        Column(
            modifier = baseModifier
                .background(borderGradient, shape)
                .padding(Constellation.size.spacing.micro.default)
                .background(Constellation.color.bg.screenNeutral, shape)
                .background(gradient, shape)
                .padding(Constellation.size.spacing.default)
                .testTag("chat_ingress_test_tag"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The input field sits above the prompt section in the column.
            ChatInputField(input, onInputChanged, onSend)
            ChatPromptSection(isLoading, prompts, onPromptSelected)
        }
    }

    @Composable
    override fun BuyAbilityChatIngress(
        modifier: Modifier,
        buyAbilityEnrollmentStatusCheckUseCase: BuyAbilityEnrollmentStatusCheckUseCase,
        initialInputText: String?,
    ) {
        var hasLaunchedCopilotBefore by remember { mutableStateOf(true) }
        // Starts hidden, so nothing renders until the visibility check inside the effect
        // completes.
        var isIngressVisible by remember { mutableStateOf(false)}
        var preloadedPrompts by remember { mutableStateOf<BuyAbilityIngressPrompts?>(null) }
        var isLoadingPrompts by remember { mutableStateOf(false) }

        // Reruns whenever a different use-case instance is passed. Visibility is checked again on
        // each run, but prompts that are already held are not fetched again.
        LaunchedEffect(buyAbilityEnrollmentStatusCheckUseCase) {
            hasLaunchedCopilotBefore = copilotChatBuyAbilityUsageValueStore.get()
            isIngressVisible = buyAbilityChatIngressVisibilityUseCase.isVisible(buyAbilityEnrollmentStatusCheckUseCase)

            // Skips the fetch when the panel is hidden, prompts are already loaded, or a fetch is
            // running. A hidden panel therefore never starts a prompt fetch.
            if (!isIngressVisible || preloadedPrompts != null || isLoadingPrompts) return@LaunchedEffect

            isLoadingPrompts = true

            try {
                val prompts = buyAbilityChatIngressDataSource.getPrompts()
                // A null from getOrNull leaves preloadedPrompts null, so the pill row stays empty
                // and a later rerun of the effect tries the fetch again.
                preloadedPrompts = prompts.getOrNull()
            } finally {
                // The finally block resets the flag even when getPrompts throws or the effect is
                // cancelled, so the loading row cannot stay on screen.
                isLoadingPrompts = false
            }
        }

        // When hidden, none of the panel is composed, including its input and pending-launch
        // state.
        if (isIngressVisible) {
            DefaultStateBuyAbilityChatIngress(
                modifier = modifier,
                isLoading = isLoadingPrompts,
                prompts = preloadedPrompts?.prompts.orEmpty(),
                initialInput = initialInputText
            )
        }
    }

    @Composable
    private fun ChatInputField(
        input: String,
        onInputChanged: (String) -> Unit,
        onSend: () -> Unit,
    ) {
        // The Go key applies the same non-blank rule as the send icon, so both trigger onSend
        // under the same condition.
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go)
        val keyboardActions = KeyboardActions(
            onGo = {
                if (input.isNotBlank()) {
                    onSend()
                }
            }
        )

        OutlinedInputField(
            value = input,
            onValueChange = onInputChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { },
            leadingIcon = { },
            trailingIcon = {
                // only show the trailing icon if there are contents in input field
                if (input.isNotBlank()) {
                    // enabled is always true because the icon only exists while the text is
                    // non-blank.
                    val icon = IconButtonState(
                        iconResId = R.drawable.ic_cn_send_filled,
                        enabled = true
                    )
                    StyledBareIconButton(
                        state = icon,
                        onClick = onSend,
                        modifier = Modifier
                            .padding(horizontal = Constellation.size.spacing.layout.tight)
                            .testTag("send_icon_test_tag"),
                        type = BareButtonColorType.Brand
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = getOutlinedInputFieldColors().copy(
                focusedIndicatorColor = Constellation.color.border.muted,
                unfocusedIndicatorColor = Constellation.color.border.muted
            )
        )
    }

    @Composable
    private fun ChatPromptSection(
        isLoading: Boolean,
        prompts: List<String>,
        onPromptSelected: (String) -> Unit,
    ) {
        // The loading state takes priority over content. When prompts are not loading and the list
        // is empty, the section renders nothing and the panel shows only the input field.
        when {
            isLoading -> PromptPillsLoadingState()
            prompts.isNotEmpty() -> PromptPills(prompts, onPromptSelected)
        }
    }

    @Composable
    private fun ChatLaunchEffect(
        launchPrompt: Boolean,
        pendingPrompt: String?,
        onChatLaunched: () -> Unit,
    ) {
        // With no launch pending, nothing is composed, so any earlier CopilotLaunchHandler and its
        // ABAD dialog leave composition.
        if (!launchPrompt) return
        // A null or empty prompt also renders nothing.
        val prompt = pendingPrompt?.takeIf { it.isNotEmpty() } ?: return
        CopilotLaunchHandler(launchPrompt = prompt, onChatLaunched = onChatLaunched)
    }

    @Composable
    // this is the background gradient for the ingress container,
    // should only be used inside of the @Composable functions
    private fun getBackgroundGradient(): Brush {
        return Brush.horizontalGradient(
            listOf(
                Constellation.color.icon.accent.teal.hero.copy(alpha = 0.1f),
                Constellation.color.icon.onHero.express.trust.hero.copy(alpha = 0.1f),
                Constellation.color.icon.onHero.express.insight.hero.copy(alpha = 0.1f)
            )
        )
    }

    @Composable
    // this is the border gradient for the ingress container with a bigger alpha value
    // should only be used inside of the @Composable functions
    private fun getBorderGradient(): Brush {
        return Brush.horizontalGradient(
            listOf(
                Constellation.color.icon.accent.teal.hero.copy(alpha = 0.4f),
                Constellation.color.icon.onHero.express.trust.hero.copy(alpha = 0.4f),
                Constellation.color.icon.onHero.express.insight.hero.copy(alpha = 0.8f)
            )
        )
    }

    @Composable
    internal fun PromptPills(
        prompts: List<String>,
        onPromptSelected: (String) -> Unit
    ) {
        // The remembered state keeps the scroll position across recompositions.
        val lazyListState = rememberLazyListState()
        val promptsModifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .testTag("prompts_test_tag")
            .semantics {
                // Reports the chip count to accessibility services as one horizontal row.
                collectionInfo = horizontalCollectionInfo(prompts.size)
            }

        LazyRow(
            modifier = promptsModifier,
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Each chip is keyed by its text, so prompts must be distinct, because LazyRow rejects
            // duplicate keys at runtime. A null content type puts all chips in one reuse pool.
            itemsIndexed(
                items = prompts,
                key = { _, item -> item },
                contentType = { _, _ -> null }
            ) { _, it ->
                StyledAssistChip(
                    onClick = { onPromptSelected(it) },
                    label = it,
                )
            }
        }
    }

    @Composable
    internal fun PromptPillsLoadingState() {
        val lazyListState = rememberLazyListState()
        val promptsModifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .testTag("loading_state_test_tag")
            .semantics {
                // Reports the same count as the number of empty items composed below, so
                // accessibility sees a row of that size.
                collectionInfo = horizontalCollectionInfo(
                    rowSize = LOADING_PROMPT_ITEMS_COUNT
                )
            }
        LazyRow(
            modifier = promptsModifier,
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Each item has no content, so the row only reserves LOADING_PROMPT_ITEMS_COUNT
            // entries with the usual spacing between them.
            repeat(LOADING_PROMPT_ITEMS_COUNT) {
                item {
                    // no op
                }
            }
        }
    }

    companion object {
        /**
         * Sets both the number of loading items and the size reported in their semantics, so
         * changing it changes both together.
         */
        private const val LOADING_PROMPT_ITEMS_COUNT = 3
    }
}
