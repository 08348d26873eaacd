/*
 * Holds two flags for the FHA non-compliance case, with value equality written by hand.
 */
package com.galvedex.android.search.results.page.list.drawer.state

class FhaNonComplianceState(val isNotFhaCompliant: Boolean = false, val showDialog: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FhaNonComplianceState) return false

        return isNotFhaCompliant == other.isNotFhaCompliant &&
            showDialog == other.showDialog
    }

    override fun hashCode(): Int {
        // Mixes both flags so that equal states hash alike; for example, true and false give 31 *
        // 1231 + 1237 = 39398.
        return 31 * isNotFhaCompliant.hashCode() + showDialog.hashCode()
    }

    override fun toString(): String {
        return "FhaNonComplianceState(isNotFhaCompliant=$isNotFhaCompliant, showDialog=$showDialog)"
    }
}
