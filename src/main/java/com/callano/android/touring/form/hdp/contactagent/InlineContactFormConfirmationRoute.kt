package com.callano.android.touring.form.hdp.contactagent

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * Names the inline contact form's confirmation route, shown in place of the form once the lead is
 * sent.
 */
object InlineContactFormConfirmationRoute : ZgFormSimpleNavComposeRoute("inline_contact_form_confirmation")
