/*
 * Wraps design-system buttons, icons, colors and top-app-bar colors so that each caller gets the
 * look of the host app that is running. Each function reads HostAppUtil.currentHostApp during
 * composition and branches on it. One branch uses the library's stock styled components and brand
 * tokens. The other swaps in teal colors and its own drawables from app resources. The functions
 * keep no state of their own and resolve resources, so they must be called from composable code.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.satellite.R
import com.galvedex.satellite.util.HostAppType
import com.galvedex.satellite.util.HostAppUtil

@Composable
fun BrandedStyledFilledButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    state: ButtonState,
    ) {
    // The host type is read on every composition rather than stored. Both branches take the same
    // state, modifier and onClick; only the teal branch overrides the container and disabled
    // container colors.
    when (HostAppUtil.currentHostApp) {
        HostAppType.ZILLOW -> {
            StyledFilledButton(
                state = state,
                modifier = modifier,
                onClick = onClick
            )
        }
        HostAppType.HOTPADS -> {
            ConfigurableFilledButton(
                state = state,
                modifier = modifier,
                onClick = onClick,
                containerColor = colorResource(id = R.color.teal),
                disabledContainerColor = colorResource(id = com.galvedex.android.constellation.lib.R.color.gray_200),
            )
        }
    }
}

@Composable
fun BrandedStyledBareButton(
    text: String,
    onClick: () -> Unit,
) {
    // Unlike the filled variant, this takes plain text, builds a new ButtonState from it on every
    // composition and exposes no modifier, so callers cannot size or place it.
    when (HostAppUtil.currentHostApp) {
        HostAppType.ZILLOW -> {
            StyledBareButton(
                state = ButtonState(text),
                onClick = onClick
            )
        }
        HostAppType.HOTPADS -> {
            ConfigurableBareButton(
                state = ButtonState(text),
                onClick = onClick,
                contentColor = colorResource(id = R.color.teal),
            )
        }
    }
}

@Composable
fun BrandHeartIcon() {
    when (HostAppUtil.currentHostApp) {
        HostAppType.ZILLOW -> {
            // Loads a remote illustration through Coil. The same broken-image drawable is shown
            // while loading and when the request fails, so the slot is never empty. Both branches
            // use the xxl size, so the layout does not shift between hosts.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(
                    ConstellationIllustration.Spot.EnvelopeEmpty.imageUrl160()
                ).placeholder(R.drawable.broken_image_with_background)
                    .error(R.drawable.broken_image_with_background).build(),
                contentDescription = stringResource(R.string.message_heart_icon),

                modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
            )
        }
        HostAppType.HOTPADS -> {
            Image(
                painter = painterResource(id = R.drawable.ic_cn_detail_popularity_hotpads),
                contentDescription = stringResource(R.string.message_heart_icon),
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl)
            )
        }
    }
}

@Composable
fun brandSystemMessageResId() = when (HostAppUtil.currentHostApp) {
    HostAppType.ZILLOW -> {
        com.galvedex.android.constellation.lib.R.drawable.ic_cn_zillow_symbol
    }
    HostAppType.HOTPADS -> {
        R.drawable.chat_ic_hotpads
    }
}

@Composable
fun brandBackgroundColor() = when (HostAppUtil.currentHostApp) {
    HostAppType.ZILLOW -> {
        Constellation.color.bg.accent.brand.hero
    }
    HostAppType.HOTPADS -> {
        // Only this branch checks the system theme itself and picks one of two teal variants. The
        // value is read during composition, so the color follows a theme change on recomposition.
        if (isSystemInDarkTheme())
            colorResource(R.color.teal_dark)
        else
            colorResource(R.color.teal_light)
    }
}

@Composable
fun brandProgressColor() = when (HostAppUtil.currentHostApp) {
    HostAppType.ZILLOW -> {
        Constellation.color.bg.accent.brand.heroFixed
    }
    HostAppType.HOTPADS -> {
        colorResource(R.color.teal)
    }
}

@Composable
fun BrandIconButton(
    modifier: Modifier = Modifier, buttonState: IconButtonState, onClick: () -> Unit
) {
    when (HostAppUtil.currentHostApp) {
        HostAppType.ZILLOW -> {
            StyledBareIconButton(
                state = buttonState,
                onClick = onClick,
                modifier = modifier
            )
        }
        HostAppType.HOTPADS -> {
            ConfigurableBareIconButton(
                state = buttonState,
                modifier = modifier,
                onClick = onClick,
                type = BareButtonColorType.BrandAlt,
                contentColor = colorResource(id = R.color.teal),
            )
        }
    }

}

@Composable
fun brandTopAppBarColors() = when (HostAppUtil.currentHostApp) {
    // This is the only function with an else branch, so any host type other than the teal one,
    // including types added later, gets the fixed hero container color. The teal case sets the
    // container, scrolled container and navigation icon to the same teal.
    HostAppType.HOTPADS -> {
        getTopAppBarColors(
            containerColor = colorResource(id = R.color.teal),
            scrolledContainerColor = colorResource(id = R.color.teal),
            navigationIconContentColor = colorResource(id = R.color.teal)
        )
    }
    else -> {getTopAppBarColors(containerColor = Constellation.color.bg.accent.brand.heroFixed)}
}
