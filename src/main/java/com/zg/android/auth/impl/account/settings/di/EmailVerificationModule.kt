/*
 * Builds the email verification API stack for the singleton component. A name-qualified Retrofit
 * is built on a derived copy of the base OkHttp client with its host chosen by the QA flag. A
 * singleton service is then created from that Retrofit. The Retrofit binding itself is unscoped,
 * but the service is @Singleton, so the service is created once from the Retrofit it first
 * receives.
 */
package com.zg.android.auth.impl.account.settings.di

import com.squareup.moshi.Moshi
import com.zg.android.auth.impl.account.settings.service.EmailVerificationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Suppress("unused")
@InstallIn(SingletonComponent::class)
@Module
object EmailVerificationModule {

    @Provides
    @Named(EmailVerificationRetrofitTag)
    fun provideEmailVerificationRetrofit(
        isQA: Boolean,
        @Named(OkHttpClientInjectTags.BASE_CLIENT) baseOkHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Reuse the cookie jar of baseOkHttpClient
        val cookieJar = baseOkHttpClient.cookieJar
        
        // newBuilder keeps the base client's settings, such as interceptors and connection pools.
        // Swapping in Authenticator.NONE means 401 responses reach the caller instead of being
        // retried with new credentials.
        val emailVerificationOkHttpClient = baseOkHttpClient.newBuilder()
            .authenticator(Authenticator.NONE) // Disable automatic auth for email verification API
            .cookieJar(cookieJar) // Share cookie jar with baseOkHttpClient
            .build()

        // The flag only selects the host. The shared path suffix is appended in baseUrl below.
        val environment = if (isQA) "https://qa.auth-service.example" else "https://auth-service.example"

        // Retrofit asks converter factories in the order they are added, so the scalars converter
        // handles String and primitive bodies before Moshi handles the JSON types.
        return Retrofit.Builder()
            .baseUrl("$environment/api/public/v1/mobile-auth/")
            .client(emailVerificationOkHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideEmailVerificationService(
        @Named(EmailVerificationRetrofitTag) retrofit: Retrofit
    ): EmailVerificationService {
        // Retrofit returns a proxy that implements the interface's annotated methods against the
        // base URL above.
        return retrofit.create(EmailVerificationService::class.java)
    }
}
