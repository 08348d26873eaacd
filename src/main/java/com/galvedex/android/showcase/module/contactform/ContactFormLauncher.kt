package com.galvedex.android.showcase.module.contactform

/**
 * Opens the showcase contact form for the listing and entry point [EntryData] describes.
 */
interface ContactFormLauncher {
    fun launchForm(entryData: EntryData)
}
