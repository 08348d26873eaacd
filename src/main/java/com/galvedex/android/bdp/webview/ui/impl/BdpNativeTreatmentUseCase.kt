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
     * The building's current treatment, or null when the web page draws all its components.
     * [BdpExperiments] runs no native-treatment trial, so no building, in the low-ranked areas'
     * test group or not, gets one.
     */
    public fun getCurrentNativeTreatment(shouldUseTestGroup: Boolean): NativeTreatment? = null

    /**
     * A native treatment: [urlParamName] is the web page's name of the last component drawn natively.
     */
    public class NativeTreatment(public val urlParamName: String)
}
