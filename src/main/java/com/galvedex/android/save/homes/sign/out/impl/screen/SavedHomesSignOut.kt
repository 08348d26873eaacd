/*
 * Renders the signed-out saved-homes prompt and forwards its button and link taps to a ViewModel
 * as SavedHomesSignOutEvent values. SavedHomesSignOutEventScreen obtains the ViewModel through
 * savedHomesSignOutViewModel and hands its onSavedHomesSignOutEvent to the stateless
 * SaveHomesSignOut. SaveHomesSignOut draws an image, a header, a sub-header and a create-account
 * button centred vertically, with a tappable sign-in line below them. The create-account button
 * sends CreateAccountClicked, and the sign-in line sends SignInClicked.
 */
package com.galvedex.android.save.homes.sign.out.impl.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.feature.savehomes.R.drawable
import com.galvedex.android.save.homes.list.sign.out.impl.R.string
import com.galvedex.android.save.homes.sign.out.event.SavedHomesSignOutEvent
import com.galvedex.android.save.homes.sign.out.impl.viewmodel.SavedHomesSignOutViewModel

import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Builds the ViewModel from the default argument during composition; a caller can pass its own
 * model, and only its onSavedHomesSignOutEvent handler is used.
 */
@Composable
fun SavedHomesSignOutEventScreen(
    modifier: Modifier = Modifier,
    model: SavedHomesSignOutViewModel = savedHomesSignOutViewModel(),
) {
    SaveHomesSignOut(
        modifier = modifier,
        onEvent = model::onSavedHomesSignOutEvent,
    )
}

// Picks the Tangle factory and default arguments that match the current ViewModelStoreOwner.
@Composable
private fun savedHomesSignOutViewModel(): SavedHomesSignOutViewModel {
    // Fails fast with the given message rather than building a ViewModel with no store to keep it
    // in.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Branch order matters: a NavBackStackEntry and a ComponentActivity are also
    // SavedStateRegistryOwner and HasDefaultViewModelProviderFactory, so they must be matched
    // before the third, more general branch.
    return when {
        // A navigation destination uses the compose-package Tangle factory, which takes only the
        // owner, not the internal factory used by the other branches.
        viewModelStoreOwner is NavBackStackEntry -> viewModel(
            modelClass = SavedHomesSignOutViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = tangle.viewmodel.compose.TangleViewModelFactory(viewModelStoreOwner),
            extras = viewModelStoreOwner.creationExtras(),
        )

        // In an activity the intent extras, which may be null, serve as the default arguments, and
        // the activity's own factory is passed as the fallback.
        viewModelStoreOwner is ComponentActivity -> viewModel(
            modelClass = SavedHomesSignOutViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = TangleViewModelFactory(
                viewModelStoreOwner,
                viewModelStoreOwner.intent.extras,
                viewModelStoreOwner.defaultViewModelProviderFactory,
            ),
            extras = viewModelStoreOwner.creationExtras(),
        )

        viewModelStoreOwner is SavedStateRegistryOwner &&
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
            // Fragment arguments serve as the default arguments when hosted in a fragment
            val fragment = currentFragmentOrNull(viewModelStoreOwner)
            // The smart cast to HasDefaultViewModelProviderFactory lets extras be read directly;
            // if no fragment is found the factory gets null arguments.
            viewModel(
                modelClass = SavedHomesSignOutViewModel::class.java,
                viewModelStoreOwner = viewModelStoreOwner,
                key = null,
                factory = TangleViewModelFactory(
                    viewModelStoreOwner,
                    fragment?.arguments,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                ),
                extras = viewModelStoreOwner.defaultViewModelCreationExtras,
            )
        }

        else -> {
            // With no factory given, the lifecycle library picks its default factory for this
            // owner, so Tangle injection is not used on this path.
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            viewModel(
                modelClass = SavedHomesSignOutViewModel::class.java,
                viewModelStoreOwner = owner,
                key = null,
                factory = null,
                extras = owner.creationExtras(),
            )
        }
    }
}

/**
 * Falls back to empty extras for owners that supply no defaults, so every branch can pass a
 * non-null CreationExtras.
 */
private fun ViewModelStoreOwner.creationExtras(): CreationExtras =
    if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras else CreationExtras.Empty

/**
 * Stateless layout: the default no-op onEvent lets it render in previews or tests without a
 * ViewModel.
 */
@Composable
fun SaveHomesSignOut(
    modifier: Modifier = Modifier,
    onEvent: (SavedHomesSignOutEvent) -> Unit = {},
) {
    Column(
        modifier = modifier
            .padding(horizontal = Constellation.size.spacing.loose, vertical = 0.dp)
            .testTag("TEST_TAG_SAVED_HOMES_SIGN_OUT_MODULE"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below share the leftover height equally, so the inner column
        // sits midway between the top and the sign-in line when the height is bounded.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription leaves the image out of accessibility services; width and
            // height both use the xxl icon size, giving a square.
            Image(
                painter = painterResource(drawable.saved_home_upsell_image),
                contentDescription = null,
                modifier = Modifier
                    .width(Constellation.size.dimension.icon.xxl)
                    .height(Constellation.size.dimension.icon.xxl),
            )

            Text(
                text = stringResource(string.saved_home_sign_out_header_text),
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = Constellation.size.spacing.tighter,
                ),
                style = Constellation.textStyle.headingSmall,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = stringResource(string.saved_home_sign_out_sub_header_text),
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = Constellation.size.spacing.tighter,
                ),
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
            )
            // The passed lambda ignores the event it receives and always sends
            // CreateAccountClicked, so the button's own event is replaced by the same value.
            SignInUpsellCreateAnAccountButton(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = Constellation.size.spacing.tighter)
                    .fillMaxWidth()
                    .height(Constellation.size.dimension.action.md),
                onEvent = { onEvent(SavedHomesSignOutEvent.CreateAccountClicked) },
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Padding comes before clickable in the chain, so taps on the loose vertical padding are
        // not handled; only the text area itself sends SignInClicked.
        SaveHomesSignOutSubtitle(
            text = stringResource(string.saved_home_sign_out_subtitle_prompt),
            modifier = Modifier
                .testTag("TEST_TAG_SIGN_IN_LINK")
                .padding(horizontal = 0.dp, vertical = Constellation.size.spacing.loose)
                .clickable {
                    onEvent(SavedHomesSignOutEvent.SignInClicked)
                },
        )
    }
}

@Composable
private fun SignInUpsellCreateAnAccountButton(
    modifier: Modifier = Modifier,
    onEvent: (SavedHomesSignOutEvent) -> Unit,
) {
    // The button's only visible content is the localized create-account label carried in
    // ButtonState.
    StyledFilledButton(
        state = ButtonState(
            stringResource(string.saved_home_sign_out_create_an_account),
        ),
        modifier = modifier.testTag("TEST_TAG_CREATE_ACCOUNT_BUTTON"),
        onClick = { onEvent(SavedHomesSignOutEvent.CreateAccountClicked) },
    )
}

@Composable
private fun SaveHomesSignOutSubtitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Shadows the text parameter: the result is the prompt, one space, then the link-styled
    // string. With a prompt "Have an account?" and link text "Sign in", this gives "Have an
    // account? Sign in" with only "Sign in" in the link color.
    val text = buildAnnotatedString {
        append("$text ")
        withStyle(SpanStyle(color = Constellation.color.text.link)) {
            append(stringResource(string.saved_home_sign_out_subtitle_text))
        }
    }
    // The whole annotated string takes the caller's modifier, so the click target covers the
    // prompt too, not just the link-colored span, and SemiBold overrides the bodySmall style's
    // weight.
    Text(
        text = text,
        style = Constellation.textStyle.bodySmall,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        modifier = modifier,
    )
}
