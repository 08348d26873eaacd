package com.galvedex.android.invitation.impl.monitoring

import com.galvedex.android.illuminate.monitoring.EventObserver

/**
 * An observer of CYOL monitoring events, bound into the app-scope set the publisher hands every
 * event to.
 */
interface DaggerCyolEventObserver : EventObserver<CyolMonitoringEvent>
