package com.galvedex.android.showcase.module.contactform.impl.ui.component

import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent

/** What the form's components call with their events: the view model's handleEvent. */
internal typealias ContactFormEventHandler = (ContactFormEvent) -> Unit
