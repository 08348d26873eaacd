package com.galvedex.android.leadintake

import com.galvedex.android.domain.ZhlIngress

/**
 * Tags the entry point the lead intake was opened from; each variant overrides [ZhlIngress.name]
 * with its default name.
 */
sealed interface ZhlLeadIntakeIngress : ZhlIngress {
    data class HDP(override val name: String = "hdp") : ZhlLeadIntakeIngress
}
