package com.galvedex.android.ctaprovider

/** A [CtaButton] that knows the zpid of the property it was made for. */
interface ZpidCtaButton {
    val zpid: String?
}
