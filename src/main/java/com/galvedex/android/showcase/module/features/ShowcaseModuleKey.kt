package com.galvedex.android.showcase.module.features

import dagger.MapKey

/**
 * Keys a contributed [ShowcaseModuleResolver] by the [ShowcaseModule] it resolves, so the modules state builder finds
 * each module's resolver in its map.
 */
@MapKey
annotation class ShowcaseModuleKey(val value: ShowcaseModule)
