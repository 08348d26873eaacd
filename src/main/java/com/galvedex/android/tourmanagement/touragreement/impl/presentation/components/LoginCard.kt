/*
 * Shows a full-screen, centered login prompt built from a LoginCardInfo: an illustration, a bold
 * title, body text and one action button, stacked top to bottom inside the themed surface. All
 * text and the icon come from the passed info, and the only behaviour is passing the button press
 * on to onButtonClick, so the composable keeps no state of its own.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.LoginCardInfo

@Composable
internal fun LoginCard(loginCardInfo: LoginCardInfo, onButtonClick: () -> Unit) {
    ConstellationThemedSurface {
        // fillMaxSize together with Arrangement.Center keeps the whole stack vertically centered
        // on the screen, inside 24 dp of padding on every side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description is a fixed English string and does not come from
            // loginCardInfo, so it does not change with the card's text.
            Image(
                painter = painterResource(loginCardInfo.iconRes),
                contentDescription = "Login Illustration",
                modifier = Modifier
                    .size(100.dp)
            )
            // Spacers of 16, 8 and 24 dp separate the icon, title, body and button, leaving the
            // widest gap before the action.
            Spacer(Modifier.height(16.dp))
            Text(
                text = loginCardInfo.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingXS
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = loginCardInfo.body,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )
            Spacer(Modifier.height(24.dp))
            // The button fills 40% of the column's width, and the column centers it horizontally.
            PrimaryButton(
                loginCardInfo.actionText,
                modifier = Modifier.fillMaxWidth(0.4f),
                onButtonClick
            )
        }
    }
}
