package com.galvedex.android.constellation.lib.compose.m3.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.bareButtonContentPadding
import com.galvedex.android.constellation.lib.compose.m3.button.constellationButtonShape
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton

/**
 * Lays out an optional leading icon, the content and at most one trailing control in one row. The
 * content takes the leftover width.
 */
@Composable
internal fun SnackbarImpl(
    content: @Composable () -> Unit,
    backgroundColor: Color,
    leadingIconColor: Color,
    trailingIconColor: Color,
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.toast.shape,
    elevation: Dp = Constellation.sizeT3.toast.elevation,
    @DrawableRes leadingIconResId: Int? = null,
    leadingIconContentDescription: String? = null,
    actionLabel: String? = null,
    @DrawableRes closeIconResId: Int? = null,
    closeIconContentDescription: String? = null,
    buttonShape: Shape = constellationButtonShape(),
    buttonPadding: PaddingValues = bareButtonContentPadding(ButtonSize.Small),
    onAction: (() -> Unit)? = null,
) {
    Surface(
        modifier = modifier.debugHighlighter(),
        shape = shape,
        color = backgroundColor,
        shadowElevation = elevation,
    ) {
        // Start padding is always the standard horizontal value. Only the end padding changes,
        // depending on which trailing control is shown.
        val horz = Constellation.sizeT3.toast.padding.horz
        // A close icon without an action label uses the reduced end padding for trailing icons.
        val horzWithTrailingIcon = if (actionLabel == null && closeIconResId != null) {
            Constellation.sizeT3.toast.padding.horzWithTrailingIcon
        } else {
            Constellation.sizeT3.toast.padding.horz
        }
        Row(
            modifier = Modifier.background(backgroundColor)
                .padding(vertical = Constellation.sizeT3.toast.padding.vert)
                .padding(
                    start = horz,
                    end = horzWithTrailingIcon,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is drawn only for a non-null id. It has the same contentVert
            // padding as the content box, so both sit at the same inset inside the row.
            if (leadingIconResId != null) {
                Icon(
                    painter = painterResource(leadingIconResId),
                    contentDescription = leadingIconContentDescription,
                    modifier = Modifier.padding(vertical = Constellation.sizeT3.toast.padding.contentVert)
                        .padding(end = Constellation.sizeT3.toast.gap.leading)
                        .size(Constellation.sizeT3.toast.leadingIconSize),
                    tint = leadingIconColor,
                )
            }
            // weight(1f) limits the content to the width left after the leading icon and trailing
            // control. That keeps the trailing control at the end edge instead of right after the
            // content.
            Box(
                Modifier.weight(1f)
                    .padding(vertical = Constellation.sizeT3.toast.padding.contentVert),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
            when {
                // The action label wins over the close icon. When both are set, only the text
                // button is shown and closeIconResId is ignored. A null onAction still renders a
                // clickable button, but the click does nothing.
                actionLabel != null -> ConfigurableBareButton(
                    modifier = Modifier.padding(start = Constellation.sizeT3.toast.gap.trailing)
                        .widthIn(min = 1.dp),
                    state = ButtonState(actionLabel),
                    shape = buttonShape,
                    values = buttonPadding,
                    contentColor = trailingIconColor,
                    onClick = { onAction?.invoke() },
                )

                // The close icon calls the same onAction as the action button. It uses the
                // NeutralOnImpact bare-button colors, so trailingIconColor never tints it.
                closeIconResId != null -> StyledBareIconButton(
                    modifier = Modifier.padding(start = Constellation.sizeT3.toast.gap.trailing),
                    state = IconButtonState(closeIconResId, closeIconContentDescription),
                    type = BareButtonColorType.NeutralOnImpact,
                    onClick = { onAction?.invoke() },
                )
            }
        }
    }
}

/**
 * [StyledSnackbar] is a Snackbar.
 *
 * @param snackbarType One of "Success", "Info", "Warning", or "Critical" styling is applied based on the
 * specified enum value.
 * @param actionLabel (optional) The label of the action button
 * @param message [String] for the snackbar content
 * @param iconResId optional resource id for the snackbar's trailing close icon, shown when there is no action label
 * @param iconContentDescription string for the snackbar's trailing close icon content description
 * @param onAction callback invoked when the action button or the close icon is clicked
 * @param modifier Modifier for this component
 */
@Composable
fun StyledSnackbar(
    snackbarType: SnackbarType,
    message: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    @DrawableRes iconResId: Int? = R.drawable.ic_cn_close_native_filled,
    iconContentDescription: String = stringResource(R.string.cn_dismiss_text),
    elevation: Dp = Constellation.sizeT3.toast.elevation,
    onAction: (() -> Unit)? = null,
) {
    // Wraps message in a Text that uses the type's text color and the body style. All other
    // arguments pass through unchanged to the content overload.
    StyledSnackbar(
        snackbarType = snackbarType,
        content = {
            Text(
                text = message,
                color = getConstellationSnackbarTextColor(snackbarType),
                style = Constellation.textStyle.body,
            )
        },
        modifier = modifier,
        actionLabel = actionLabel,
        iconResId = iconResId,
        iconContentDescription = iconContentDescription,
        elevation = elevation,
        onAction = onAction,
    )
}

/**
 * [StyledSnackbar] is a Snackbar.
 *
 * @param snackbarType One of "Success", "Info", "Warning", or "Critical" styling is applied based on the
 * specified enum value.
 * @param actionLabel (optional) The label of the action button
 * @param content composable block for snackbar's content
 * @param iconResId optional resource id for the snackbar's trailing close icon, shown when there is no action label
 * @param iconContentDescription string for the snackbar's trailing close icon content description
 * @param onAction callback invoked when the action button or the close icon is clicked
 * @param modifier Modifier for this component
 */
@Composable
fun StyledSnackbar(
    snackbarType: SnackbarType,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    @DrawableRes iconResId: Int? = R.drawable.ic_cn_close_native_filled,
    iconContentDescription: String = stringResource(R.string.cn_dismiss_text),
    elevation: Dp = Constellation.sizeT3.toast.elevation,
    onAction: (() -> Unit)? = null,
) {
    // Shape, button shape and button padding are fixed here, so callers can only override
    // elevation. The leading icon always comes from snackbarType and has a null content
    // description. Passing iconResId = null with no actionLabel leaves no trailing control.
    SnackbarImpl(
        content = content,
        backgroundColor = getConstellationSnackbarBackgroundColor(snackbarType),
        leadingIconColor = getConstellationSnackbarLeadingIconColor(snackbarType),
        trailingIconColor = getConstellationSnackbarTrailingIconColor(snackbarType),
        modifier = modifier,
        shape = Constellation.sizeT3.toast.shape,
        elevation = elevation,
        leadingIconResId = snackbarType.iconResId,
        leadingIconContentDescription = null,
        actionLabel = actionLabel,
        closeIconResId = iconResId,
        closeIconContentDescription = iconContentDescription,
        buttonShape = constellationButtonShape(),
        buttonPadding = bareButtonContentPadding(ButtonSize.Small),
        onAction = onAction,
    )
}

/**
 * Each color getter is a when expression over SnackbarType with no else branch. Adding a
 * SnackbarType entry fails to compile until all four getters handle it.
 */
@Composable
fun getConstellationSnackbarBackgroundColor(snackbarType: SnackbarType) =
    when (snackbarType) {
        SnackbarType.SUCCESS -> Constellation.colorT3.toast.success.bg
        SnackbarType.INFO -> Constellation.colorT3.toast.info.bg
        SnackbarType.WARNING -> Constellation.colorT3.toast.warning.bg
        SnackbarType.CRITICAL -> Constellation.colorT3.toast.critical.bg
    }

@Composable
fun getConstellationSnackbarTextColor(snackbarType: SnackbarType) =
    when (snackbarType) {
        SnackbarType.SUCCESS -> Constellation.colorT3.toast.success.text
        SnackbarType.INFO -> Constellation.colorT3.toast.info.text
        SnackbarType.WARNING -> Constellation.colorT3.toast.warning.text
        SnackbarType.CRITICAL -> Constellation.colorT3.toast.critical.text
    }

@Composable
fun getConstellationSnackbarLeadingIconColor(snackbarType: SnackbarType) =
    when (snackbarType) {
        SnackbarType.SUCCESS -> Constellation.colorT3.toast.success.iconLeading
        SnackbarType.INFO -> Constellation.colorT3.toast.info.iconLeading
        SnackbarType.WARNING -> Constellation.colorT3.toast.warning.iconLeading
        SnackbarType.CRITICAL -> Constellation.colorT3.toast.critical.iconLeading
    }

/**
 * This color is only used as the action button's content color.
 */
@Composable
private fun getConstellationSnackbarTrailingIconColor(snackbarType: SnackbarType) =
    when (snackbarType) {
        SnackbarType.SUCCESS -> Constellation.colorT3.toast.success.iconTrailing
        SnackbarType.INFO -> Constellation.colorT3.toast.info.iconTrailing
        SnackbarType.WARNING -> Constellation.colorT3.toast.warning.iconTrailing
        SnackbarType.CRITICAL -> Constellation.colorT3.toast.critical.iconTrailing
    }
