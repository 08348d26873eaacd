package com.galvedex.android.data

import java.io.Serializable

/**
 * The listing display rules a debug build asks the search service to apply, and whether they are
 * sent at all.
 */
class DebugRulesFilter : Serializable {
    var isEnabled: Boolean = false
    val rules: MutableSet<HomeInfo.DebugRules> = mutableSetOf()

    fun setRule(rule: HomeInfo.DebugRules, on: Boolean) {
        if (on) rules.add(rule) else rules.remove(rule)
    }

    fun isChecked(rule: HomeInfo.DebugRules): Boolean = rules.contains(rule)
}
