/*
 * Retrofit asks this factory about each API method's return type, and it returns null for any raw
 * type other than GtaCoreRestRequestExecutor so that other adapters can claim it. For a match, the
 * type argument becomes the body type that Retrofit's converter reads. Each Call is then wrapped,
 * unsent, in an executor whose execute sends it. Instances come only from create.
 */
package com.callano.android.gtacore.network.rest

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit API method return GtaCoreRestRequestExecutor<T>: the call is wrapped unsent, and
 * the body is read as T.
 */
class GtaCoreRestCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != GtaCoreRestRequestExecutor::class.java) {
            return null
        }
        // A raw GtaCoreRestRequestExecutor without a type argument throws IllegalStateException
        // here.
        check(returnType is ParameterizedType) {
            "GtaCoreRestRequestExecutor return type must be parameterized as GtaCoreRestRequestExecutor<Foo>"
        }
        // The upper bound is taken, so GtaCoreRestRequestExecutor<out Foo> still gives Foo as the
        // body type.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, GtaCoreRestRequestExecutor<Any>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any>): GtaCoreRestRequestExecutor<Any> = GtaCoreRestRequestExecutor(call)
        }
    }

    companion object {
        @JvmStatic
        fun create(): GtaCoreRestCallAdapterFactory = GtaCoreRestCallAdapterFactory()
    }
}
