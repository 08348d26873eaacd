package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/**
 * The property an application page-view or click event is about. The host's listener receives it
 * with each such event.
 */
class PropertyInfoBlock
