/*
 * A Dagger Factory for the named email verification Retrofit. It holds a Provider for each of the
 * three inputs, resolves all of them on every get(), and delegates to EmailVerificationModule
 * through the static provider method. The companion also offers create() for building the factory.
 */
package com.zg.android.auth.impl.account.settings.di

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class EmailVerificationModule_ProvideEmailVerificationRetrofitFactory(
    private val isQA: Provider<Boolean>,
    private val baseOkHttpClient: Provider<OkHttpClient>,
    private val moshi: Provider<Moshi>
  ) : Factory<Retrofit> {
  /**
   * Each call asks every Provider again and builds a new Retrofit. Nothing is cached in this
   * class.
   */
  public override fun `get`(): Retrofit = provideEmailVerificationRetrofit(isQA.`get`(),
      baseOkHttpClient.`get`(), moshi.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      isQA: Provider<Boolean>,
      baseOkHttpClient: Provider<OkHttpClient>,
      moshi: Provider<Moshi>
    ): EmailVerificationModule_ProvideEmailVerificationRetrofitFactory =
        EmailVerificationModule_ProvideEmailVerificationRetrofitFactory(isQA, baseOkHttpClient,
        moshi)

    // The binding is non-nullable, so checkNotNull turns a null result from the module into an
    // exception that carries this message.
    @JvmStatic
    public fun provideEmailVerificationRetrofit(
      isQA: Boolean,
      baseOkHttpClient: OkHttpClient,
      moshi: Moshi
    ): Retrofit =
        Preconditions.checkNotNull(EmailVerificationModule.provideEmailVerificationRetrofit(isQA,
        baseOkHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method")
  }
}
