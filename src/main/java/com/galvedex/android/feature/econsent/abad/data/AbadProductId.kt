/*
 * Lists the ABAD products, each with its identifier string and the file name of its bundled
 * document.
 */
package com.galvedex.android.feature.econsent.abad.data

enum class AbadProductId(val value: String, val fileName: String) {
    Z("Z", "z_abad.json"),
    ZGMI("ZGMI", "zgmi_abad.json"),
    ZHL("ZHL", "zhl_abad.json"),
    ZCS("ZCS", "zcs_abad.json");
}
