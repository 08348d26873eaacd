/*
 * Attaches short-lived Compose UI to existing Android view containers: a styled snackbar, a bottom
 * sheet and a fullscreen onboarding popup. Each launcher builds a view, appends it to a container
 * and lets a view model supply both content and callbacks. The snackbar and popup wrappers keep a
 * local open flag. When that flag turns false, a LaunchedEffect removes their ComposeView from the
 * same container it was added to, so launcher and wrapper must be given the same parent.
 */
package com.galvedex.android.re.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.onboardingpopup.SearchbarOnboardingPopupContainer
import com.galvedex.android.compose.onboardingpopup.SearchbarOnboardingPopupState
import com.galvedex.android.compose.styledsnackbar.SnackbarClickableSpanContent
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.interop.BottomSheetComposeView
import com.galvedex.android.ui.base.viewmodel.OnboardingPopupViewModel
import com.galvedex.android.ui.base.viewmodel.SnackbarViewModel
import kotlinx.coroutines.launch

object MainTabComposeUtil {
    @JvmStatic
    fun launchStyledSnackbar(
        container: ViewGroup,
        viewModel: SnackbarViewModel,
    ) {
        val snackbarScreenComposeView = ComposeView(container.context).also {
            it.id = R.id.snackbar_container
        }

        snackbarScreenComposeView.setContent {
            SnackbarWrapper(
                container,
                snackbarScreenComposeView,
                viewModel.state.snackbarDuration,
                viewModel.onActionLabelClick
            ) { onClose ->
                val snackbarState = viewModel.state
                // Shows the close icon only when there is no action label and the state asks for
                // one. For example, actionLabel "" with showCloseIcon true gives the icon, while
                // actionLabel "Undo" gives none.
                val closeIcon = if (snackbarState.actionLabel.isNullOrEmpty() && snackbarState.showCloseIcon) {
                    ConstellationR.drawable.ic_cn_close_native_outline
                } else {
                    null
                }
                // Indefinite snackbars get the literal "Close" description; other durations leave
                // it null, so the cn_dismiss_text string resource is used below.
                val closeIconContentDescription = if (viewModel.state.snackbarDuration == SnackbarDuration.Indefinite) {
                    "Close"
                } else {
                    null
                }
                // When the state is not important for accessibility, clearAndSetSemantics with an
                // empty block strips the snackbar's semantics so accessibility services skip it.
                val accessibilityModifier = Modifier.run {
                    if (snackbarState.importantForAccessibility) {
                        this
                    } else {
                        clearAndSetSemantics { }
                    }
                }
                // The plain message form is used only when both span fields are null or empty; if
                // either one is set, the custom content renders clickable spans.
                if (snackbarState.clickableSpan.isNullOrEmpty() && snackbarState.clickableOverflowSpan.isNullOrEmpty()) {
                    StyledSnackbar(
                        snackbarType = snackbarState.snackbarType,
                        message = snackbarState.message,
                        modifier = accessibilityModifier,
                        actionLabel = snackbarState.actionLabel,
                        iconResId = closeIcon,
                        iconContentDescription = closeIconContentDescription ?: stringResource(ConstellationR.string.cn_dismiss_text),
                        onAction = { onClose() }
                    )
                } else {
                    // onCustomActionClick is adapted to accept a nullable span and forwards only
                    // non-null spans. If the view model has no custom action, null is passed
                    // instead.
                    StyledSnackbar(
                        snackbarType = snackbarState.snackbarType,
                        content = {
                            SnackbarClickableSpanContent(
                                snackbarState,
                                onClose,
                                viewModel.onCustomActionClick?.let { action -> { span: String? -> span?.let(action) } },
                                viewModel.state.dismissOnSpanClick
                            )
                        },
                        modifier = accessibilityModifier,
                        actionLabel = snackbarState.actionLabel,
                        iconResId = closeIcon,
                        iconContentDescription = closeIconContentDescription ?: stringResource(ConstellationR.string.cn_dismiss_text),
                        onAction = {
                            onClose()
                        }
                    )
                }
            }
        }

        // The view is added after its content is set. SnackbarWrapper later removes it from this
        // same container.
        container.addView(snackbarScreenComposeView)
    }

    /**
     * Composes [content] inside a snackbar host attached to the given container and removes the
     * compose view from the container once the snackbar is no longer shown.
     */
    @Composable
    private fun SnackbarWrapper(
        mainTabFragmentInflatedPageContainerViewGroup: ViewGroup,
        snackbarScreenComposeView: ComposeView,
        snackbarDuration: SnackbarDuration,
        onClose: (() -> Unit)?,
        content: @Composable ((() -> Unit) -> Unit)
    ) {
        // remember keeps one SnackbarHostState across recompositions, so the snackbar shown by the
        // effect below stays attached to the host being drawn.
        val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
        val coroutineScope = rememberCoroutineScope()
        // This is the single visibility switch. A tap on the surface, the content's close
        // callback, or the end of showSnackbar sets it false. That hides the surface and makes the
        // LaunchedEffect remove the view.
        var isShown by remember { mutableStateOf(true) }
        val snackbarFocusRequester = remember { FocusRequester() }
        if (isShown) {
            // Any tap on the transparent surface dismisses the snackbar. Descendants are merged
            // into one assertive live region so the message is announced immediately, and the
            // surface can take focus through the remembered requester.
            ConstellationThemedSurface(
                modifier = Modifier
                    .clickable { isShown = false }
                    .semantics(mergeDescendants = true) {
                        liveRegion = LiveRegionMode.Assertive
                    }
                    .focusRequester(snackbarFocusRequester)
                    .focusable(),
                transparent = true
            ) {
                Scaffold(
                    modifier = Modifier.background(Color.Transparent),
                    containerColor = Constellation.color.bg.invisible,
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier.padding(Constellation.size.spacing.default)
                        ) {
                            // The close callback given to the content hides the wrapper first,
                            // then calls onClose, which is the view model's onActionLabelClick.
                            content {
                                isShown = false
                                onClose?.invoke()
                            }
                        }
                    }
                ) { }
            }
        }

        // Keyed on isShown, this runs with true on first composition to show the snackbar. It runs
        // again when the flag flips to false, this time to remove the view.
        LaunchedEffect(isShown) {
            if (!isShown) {
                mainTabFragmentInflatedPageContainerViewGroup.removeView(
                    snackbarScreenComposeView
                )
            } else {
                // Launched in the remembered composition scope, not the effect's scope, so
                // restarting the effect does not cancel it. showSnackbar suspends until dismissal
                // or until snackbarDuration elapses. The message text is never drawn, because the
                // host's lambda renders content instead of the SnackbarData.
                coroutineScope.launch {
                    val result = snackbarHostState.showSnackbar(
                        message = "Snackbar Message",
                        duration = snackbarDuration
                    )
                    // Every outcome hides the wrapper, but onClose runs here only for
                    // ActionPerformed; a timeout or swipe dismissal skips it.
                    isShown = false
                    if (result == SnackbarResult.ActionPerformed) {
                        onClose?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Removes any existing view with the bottomsheet id from the holder's container, then adds a
     * new BottomSheetComposeView, so repeated launches leave one sheet instead of stacking them.
     */
    @JvmStatic
    fun launchBottomSheet(
        viewModel: com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel,
        bottomSheetComposeViewHolder: com.galvedex.android.ui.base.BottomSheetComposeViewHolder
    ) {
        val bottomSheetContainerViewGroup = bottomSheetComposeViewHolder.bottomSheetContainerViewGroup
        if (bottomSheetContainerViewGroup.findViewById<View>(R.id.bottomsheet) != null) {
            // Remove the previous bottom sheet first.
            bottomSheetContainerViewGroup.removeView(bottomSheetContainerViewGroup.findViewById(R.id.bottomsheet))
        }

        bottomSheetContainerViewGroup.addView(
            BottomSheetComposeView(bottomSheetContainerViewGroup, viewModel)
        )
        // The holder's view model is set after the new view is added, so it matches the sheet now
        // shown.
        bottomSheetComposeViewHolder.bottomSheetViewModel = viewModel
    }

    @JvmStatic
    fun launchFullscreenEducationalPopup(
        container: ViewGroup,
        onboardingPopupViewModel: OnboardingPopupViewModel
    ) {
        // Uses the onboarding_popup id; the view model's callback becomes DialogWrapper's onClose.
        val onboardingScreenComposeView =
            ComposeView(container.context).also {
                it.id = R.id.onboarding_popup
            }

        onboardingScreenComposeView.setContent {
            DialogWrapper(
                container,
                onboardingScreenComposeView,
                onboardingPopupViewModel.callback
            ) { onClose ->
                when (val onboardingPopupState = onboardingPopupViewModel.state) {
                    is SearchbarOnboardingPopupState -> {
                        // Only SearchbarOnboardingPopupState is rendered; any other state composes
                        // nothing, and the view stays attached until closed. remember keyed on the
                        // view model and onClose keeps the same close lambda across
                        // recompositions.
                        SearchbarOnboardingPopupContainer(
                            state = onboardingPopupState,
                            closeAction = remember(onboardingPopupViewModel, onClose) {
                                {
                                    onClose()
                                }
                            }
                        )
                    }
                }
            }
        }

        container.addView(onboardingScreenComposeView)
    }

    /**
     * Composes [content] directly into [parent] and removes [composeView] from it once the close
     * action passed to [content] is invoked.
     */
    @Composable
    fun DialogWrapper(
        parent: ViewGroup,
        composeView: ComposeView,
        onClose: (() -> Unit)?,
        content: @Composable ((() -> Unit) -> Unit)
    ) {
        val coroutineScope = rememberCoroutineScope()
        var isDialogOpened by remember { mutableStateOf(true) }

        // When the flag is false, composeView is removed from parent; the true branch writes the
        // same value, so it triggers no recomposition.
        LaunchedEffect(isDialogOpened) {
            if (!isDialogOpened) {
                parent.removeView(composeView)
            } else {
                isDialogOpened = true
            }
        }

        // The content composes only while open. Its close lambda launches a coroutine that clears
        // the flag and then calls onClose, after which the effect above removes the view. Keying
        // remember on the scope and onClose keeps the lambda stable.
        if (isDialogOpened) {
            content(
                remember(coroutineScope, onClose) {
                    {
                        coroutineScope.launch {
                            isDialogOpened = false
                            onClose?.invoke()
                        }
                    }
                }
            )
        }
    }
}
