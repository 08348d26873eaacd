package com.galvedex.android.feature.claimhome.di

import javax.inject.Scope

/**
 * Scope of one real-time buying power activity: what it provides is shared by the activity and
 * its pages.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RtbpScope
