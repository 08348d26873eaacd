/*
 * Renders one share option as a tappable vertical tile: the option's icon centred in a circular
 * backdrop, with its label centred below. The caller's modifier starts the chain, so the size or
 * placement it sets applies to the whole tile, including the click area.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionViewData

@Composable
internal fun ZSSOption(
    modifier: Modifier = Modifier,
    option: ZSSOptionViewData,
    onClick: () -> Unit = {}
) {
    val iconBg = Constellation.color.bg.softest
    val iconTint = Constellation.color.icon.neutral

    // clickable comes before padding, so the padded margin is part of the touch area; the
    // semantics role reports the tile as a button to accessibility services.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .semantics { role = Role.Button }
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box has a fixed size and a circular background; the icon's default-spacing padding
        // is taken from inside that circle, shrinking the icon rather than enlarging the backdrop.
        Box(
            modifier = Modifier
                .size(Constellation.size.dimension.action.lg)
                .background(
                    color = iconBg,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // option.icon is used as a drawable resource id, and the content description is one
            // fixed string for every option, so the label text below is what tells options apart.
            Icon(
                painter = painterResource(option.icon),
                contentDescription = stringResource(R.string.zss_option_icon_content_description),
                modifier = Modifier.padding(Constellation.size.spacing.default),
                tint = iconTint
            )
        }
        // option.text is shown as given rather than looked up as a resource, unlike option.icon
        // above.
        Text(
            text = option.text,
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyXS
        )
    }
}
