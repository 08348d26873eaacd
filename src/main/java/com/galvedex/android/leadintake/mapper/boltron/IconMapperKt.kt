/*
 * Translates the schema's BoltronUIIcon enum into the app's LeadIntakeIcon so that icon slots can
 * render it. Nine schema icons have a counterpart.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.ui.screens.boltron.components.LeadIntakeIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon

// Icons without a LeadIntakeIcon counterpart map to null.
fun BoltronUIIcon.toDomain() =
    when (this) {
        // Outline icons map to the plain app name, for example USER_OUTLINE to USER, except
        // CLOCK_OUTLINE, which keeps its suffix.
        BoltronUIIcon.USER_OUTLINE -> LeadIntakeIcon.USER
        BoltronUIIcon.LOCK_OUTLINE -> LeadIntakeIcon.LOCK
        BoltronUIIcon.DOCUMENT_OUTLINE -> LeadIntakeIcon.DOCUMENT
        BoltronUIIcon.PHONE_OUTLINE -> LeadIntakeIcon.PHONE
        BoltronUIIcon.CLOCK_OUTLINE -> LeadIntakeIcon.CLOCK_OUTLINE
        BoltronUIIcon.CHECKMARK_CIRCLE_FILLED -> LeadIntakeIcon.CHECKMARK_CIRCLE_FILLED
        BoltronUIIcon.CLOSE_CIRCLE_FILLED -> LeadIntakeIcon.CLOSE_CIRCLE_FILLED
        BoltronUIIcon.DELETE_FILLED -> LeadIntakeIcon.DELETE_FILLED
        BoltronUIIcon.LIGHTNING_FILLED -> LeadIntakeIcon.LIGHTNING_FILLED
        else -> null
    }
