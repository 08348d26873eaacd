/*
 * Supplies the app-wide ContactFormUi binding, whose composable forwards its three arguments
 * unchanged to ContactFormNavGraphImpl.
 */
package com.galvedex.android.touring.contactform.impl

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.contactform.ContactFormUi
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavGraphImpl
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import javax.inject.Inject

/**
 * Anvil binds this class as the ContactFormUi implementation in AppScope, and the empty injectable
 * constructor lets the graph build it with no dependencies.
 */
@ContributesBinding(scope = AppScope::class)
class ContactFormUiImpl @Inject constructor() : ContactFormUi {
    @Composable
    override fun NavGraph(
        placement: TourFormPlacement,
        contactFormStartData: ContactFormStartData,
        data: ZgFormContactFormData,
    ) {
        // The data argument is passed on under the name contactFormData, and nothing is
        // transformed on the way.
        ContactFormNavGraphImpl(
            placement = placement,
            contactFormStartData = contactFormStartData,
            contactFormData = data,
        )
    }
}
