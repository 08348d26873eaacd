package com.galvedex.android.hdp.framework.ui.event

/**
 * Marker for every event a listing page module sends to its event handler. Modules in many
 * packages add their own subtypes, so the handlers match them by type.
 */
interface HdpUserEvent
