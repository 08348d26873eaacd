package com.galvedex.android.rentalhdp.contactform.nativecompose.ui

import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination

/**
 * this is like the HdpNavigationDestination, but the screen that this refers to should open
 * the contact form in full screen.
 */
interface RentalFullScreenContactFormNavDestination : HdpNavigationDestination
