/*
 * A host callback, held by ViewAllApplicationState as actionListener, for browsing participating
 * rentals.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

interface AllApplicationsActionListener {
    fun browseParticipatingRentals()
}
