/*
 * Dagger-style factory for the link handler. Because the handler has no dependencies, get and
 * newInstance each build a new handler, while create returns this same object.
 */
package com.galvedex.android.tourmanagement.managetours.impl.deeplink

import dagger.internal.Factory

object TourManagementPageHttpSchemeZGLinkHandler_Factory : Factory<TourManagementPageHttpSchemeZGLinkHandler> {
    override fun get(): TourManagementPageHttpSchemeZGLinkHandler = newInstance()

    @JvmStatic
    fun create(): TourManagementPageHttpSchemeZGLinkHandler_Factory {
        return TourManagementPageHttpSchemeZGLinkHandler_Factory
    }

    @JvmStatic
    fun newInstance() = TourManagementPageHttpSchemeZGLinkHandler()
}
