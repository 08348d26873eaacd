package com.galvedex.android.feature.savehomes.manager

import com.galvedex.android.feature.savehomes.di.SavedHomesInjector
import com.galvedex.android.util.App

/**
 * Class to expose the photo carousel API manager implementation as a singleton.
 */
object PhotoCarouselApiManager {
    /**
     * The getter runs on every access and looks the instance up through the injector from
     * App.application, so this object caches nothing. The application must be set before first
     * use.
     */
    val manager: PhotoCarouselApiManagerImpl
        get() = SavedHomesInjector.get(App.application).photoCarouselApiManagerImpl
}
