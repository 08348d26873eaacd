package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the web host. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgWebHost
