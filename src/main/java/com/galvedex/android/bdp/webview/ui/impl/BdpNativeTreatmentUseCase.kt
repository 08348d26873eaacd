package com.galvedex.android.bdp.webview.ui.impl

import com.galvedex.android.bdp.experimentation.BdpExperiments
import javax.inject.Inject

/**
 * Tells the building's web page which of its components the app draws natively, so the page leaves
 * them out: a treatment names the last component of the native run (the URL builder sends every
 * component up to it).
 */
public class BdpNativeTreatmentUseCase @Inject constructor(
    private val bdpExperiments: BdpExperiments,
) {
    /**
     * The building's current treatment, or null when the web page draws all its components. Only a
     * building in the trial's test group (one in a low-ranked area) gets one: the trial's value names
     * the component, and a blank, "off" or "control" value gives none.
     */
    public fun getCurrentNativeTreatment(shouldUseTestGroup: Boolean): NativeTreatment? {
        if (!shouldUseTestGroup) return null
        return bdpExperiments.getNativeTreatment().trim()
            .takeUnless { it.isEmpty() || it.equals(OFF, ignoreCase = true) || it.equals(CONTROL, ignoreCase = true) }
            ?.let { NativeTreatment(it) }
    }

    /**
     * A native treatment: [urlParamName] is the web page's name of the last component drawn natively.
     */
    public class NativeTreatment(public val urlParamName: String)

    private companion object {
        const val OFF = "off"
        const val CONTROL = "control"
    }
}
