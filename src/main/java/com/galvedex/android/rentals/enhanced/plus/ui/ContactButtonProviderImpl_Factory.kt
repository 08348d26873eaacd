/*
 * Dagger factory that builds ContactButtonProviderImpl from providers of a TimeProvider and a
 * CoroutineScope; create only stores the providers, and get resolves them through newInstance.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.galvedex.android.time.TimeProvider

import dagger.internal.Factory

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class ContactButtonProviderImpl_Factory(
  private val timeProvider: Provider<TimeProvider>,
  private val coroutineScope: Provider<CoroutineScope>
) : Factory<ContactButtonProviderImpl> {

  override fun get(): ContactButtonProviderImpl {
    // Both providers are queried on every call and nothing is cached, so each get returns a new
    // instance.
    return newInstance(timeProvider.get(), coroutineScope.get())
  }

  companion object {
    @JvmStatic
    fun create(
      timeProvider: Provider<TimeProvider>,
      coroutineScope: Provider<CoroutineScope>
    ): ContactButtonProviderImpl_Factory {
      return ContactButtonProviderImpl_Factory(timeProvider, coroutineScope)
    }

    @JvmStatic
    fun newInstance(
      timeProvider: TimeProvider,
      coroutineScope: CoroutineScope
    ): ContactButtonProviderImpl {
      return ContactButtonProviderImpl(timeProvider, coroutineScope)
    }
  }
}
