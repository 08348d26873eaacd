package com.galvedex.android.rentalconnections.visualtransformation

/**
 * The contact forms' phone field formatter is the one of the showcase contact form: the raw digits
 * are shown as the platform formats them for the US while typing.
 */
public typealias PhoneNumberVisualTransformation =
    com.galvedex.android.showcase.module.contactform.impl.ui.PhoneNumberVisualTransformation
