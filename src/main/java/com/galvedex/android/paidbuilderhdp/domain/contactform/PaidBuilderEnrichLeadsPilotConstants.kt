package com.galvedex.android.paidbuilderhdp.domain.contactform

/**
 * The builders (by broker id) in the enriched-leads pilot, whose tour forms show the pilot's
 * disclaimer. No pilot builder is listed, so every form keeps the standard disclaimer.
 */
object PaidBuilderEnrichLeadsPilotConstants {
    val ENRICH_LEADS_PILOT_BUILDER_IDS: Set<Int?> = emptySet()
}
