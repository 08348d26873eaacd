/*
 * Pairs a contact method's display text with the actions it offers.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

import com.galvedex.android.finance.prequalification.pub.ContactAction

data class ContactMethod(
    val contactMethodText: String,
    val contactActions: List<ContactAction>,
)
