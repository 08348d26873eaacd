/*
 * Dagger factory that builds ObjConverter from a provider of the dispatcher, resolving that
 * provider on each get call.
 */
package com.galvedex.android.pano2pano.repo

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider

import dagger.internal.Factory

import javax.inject.Provider

class ObjConverter_Factory(private val dispatcher: Provider<CoroutineDispatcherProvider>) : Factory<ObjConverter> {
  override fun `get`(): ObjConverter = newInstance(dispatcher.`get`())

  public companion object {
    @JvmStatic
    fun create(dispatcher: Provider<CoroutineDispatcherProvider>): ObjConverter_Factory =
        ObjConverter_Factory(dispatcher)

    // Skips the provider for callers that already hold a CoroutineDispatcherProvider; get
    // delegates here.
    @JvmStatic
    fun newInstance(dispatcher: CoroutineDispatcherProvider): ObjConverter =
        ObjConverter(dispatcher)
  }
}
