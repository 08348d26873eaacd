/*
 * Draws the contact form's top bar: a styled app bar with the page title and a close icon,
 * followed by a divider line. Tapping the close icon sends ContactFormEvent.ExitForm to
 * eventHandler. The bar does no navigation itself, so closing the form is left to the caller.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.showcase.module.contactform.impl.R.string
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent

@Composable
fun ContactFormTopAppBar(
    eventHandler: (event: ContactFormEvent) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        StyledTopAppBar(
            title = stringResource(id = string.showcase_contact_form_page_title),
            navigationIconRes = drawable.ic_cn_close_native_filled,
            navigationIconDescription = stringResource(
                id = string.showcase_contact_form_close_button_content_desc
            ),
            onNavigationClick = {
                eventHandler.invoke(
                    ContactFormEvent.ExitForm
                )
            }
        )
        // Sits below the app bar in the column, separating the bar from the form content under it.
        HorizontalLineDivider()
    }
}
