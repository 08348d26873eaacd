/*
 * Renders the contact form as a full-screen column whose top app bar stays in place while the area
 * below it switches with the current view state. The app bar and the chosen sub-screen receive the
 * same event handler, so user actions flow back to a single caller.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.ui.component.ContactFormTopAppBar

@Composable
fun ContactFormScreen(
    contactFormViewState: ContactFormViewState,
    eventHandler: (ContactFormEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContactFormTopAppBar(eventHandler)

        // Each state maps to its own sub-screen; only the form-entry and confirmation screens
        // receive the state itself, while the error screen gets just the handler.
        when (contactFormViewState) {
            is ContactFormViewState.Loading -> LoadingScreen()
            is ContactFormViewState.Error -> ErrorScreen(eventHandler)
            is FormEntryState -> FormEntryScreen(contactFormViewState, eventHandler)
            is ContactFormViewState.Confirmation -> ConfirmationScreen(contactFormViewState)
        }
    }
}
