/*
 * Declares a Compose entry point that draws the contact form's navigation graph from a placement,
 * start data and contact form data.
 */
package com.galvedex.android.touring.contactform

import androidx.compose.runtime.Composable

import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData

interface ContactFormUi {
    @Composable
    fun NavGraph(
        placement: TourFormPlacement,
        contactFormStartData: ContactFormStartData,
        data: ZgFormContactFormData,
    )
}
