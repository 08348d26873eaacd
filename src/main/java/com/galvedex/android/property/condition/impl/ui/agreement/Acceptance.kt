package com.galvedex.android.property.condition.impl.ui.agreement

import com.galvedex.android.property.condition.impl.data.response.SigningAcceptanceType

/** One of the user's acceptances as the agreement screen holds it (id null until stored). */
data class Acceptance(
    val id: Long?,
    val accepted: Boolean,
    val type: SigningAcceptanceType,
)
