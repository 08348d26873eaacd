package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the API host URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgApiHostUrl
