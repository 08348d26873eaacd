package com.galvedex.android.leadintake

/**
 * Where the VPA context screen hands control back to its host.
 */
interface ZhlVpaContextNavigation {
    /** The user closed the screen. */
    object Close : ZhlVpaContextNavigation
}
