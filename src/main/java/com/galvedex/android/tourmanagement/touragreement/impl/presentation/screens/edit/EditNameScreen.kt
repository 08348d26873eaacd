/*
 * Renders a stateless form for editing a first and last name. The caller supplies both current
 * values and receives each edit through the change callbacks, so typed text only appears once the
 * caller passes the new value back in. The header's back icon calls onClose and the full-width
 * button calls onApply. Neither callback carries the names, so the caller must read the latest
 * values from its own state.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.CustomTextField

@Composable
internal fun EditNameScreen(
    firstName: String,
    lastName: String,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onClose: () -> Unit,
    onApply: () -> Unit
) {
    // The outer column stacks the header above the form. Top and Start alignment keep content
    // pinned to the top-left instead of centering it when the screen is taller than the form.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TACustomHeader(
            title = "Edit name",
            navigationIcon = R.drawable.ic_cn_chevron_left_outline,
            onNavigationClick = onClose
        )

        // Only the inner column is padded, so the header stays edge-to-edge while the fields and
        // button are inset by the default spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value is hoisted: if onFirstNameChange does not update firstName upstream, the
            // field keeps showing the old text.
            CustomTextField(
                value = firstName,
                onValueChange = onFirstNameChange,
                label = "First name",
                placeholder = "Enter first name",
                true,
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

            CustomTextField(
                value = lastName,
                onValueChange = onLastNameChange,
                label = "Last name",
                placeholder = "Enter last name",
                true,
            )

            // This gap uses the looser layout spacing, so the button sits further from the fields
            // than the fields sit from each other.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.loose))

            StyledFilledButton(
                state = ButtonState("Apply"),
                modifier = Modifier.fillMaxWidth(),
                onClick = onApply
            )
        }
    }
}
