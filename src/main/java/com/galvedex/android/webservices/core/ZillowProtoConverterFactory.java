/*
 * Supplies Retrofit with protobuf converters by delegating to Retrofit's ProtoConverterFactory.
 * Request body converters are returned exactly as the delegate gives them. Each response body
 * converter is wrapped in WrappingConverter, whose convert forwards to the wrapped converter and
 * returns its result.
 */
package com.galvedex.android.webservices.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public class ZillowProtoConverterFactory extends Converter.Factory
{
    /**
     * The constructor is private, so this is the only way to get an instance, and each call also
     * creates a new delegate factory.
     */
    public static ZillowProtoConverterFactory create()
    {
        return new ZillowProtoConverterFactory();
    }

    private ProtoConverterFactory mProtoConverterFactory;

    private ZillowProtoConverterFactory()
    {
        mProtoConverterFactory = ProtoConverterFactory.create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit)
    {
        Converter<ResponseBody, ?> converter = mProtoConverterFactory.responseBodyConverter(type, annotations, retrofit);

        // Returning null tells Retrofit this factory cannot handle the type, so Retrofit moves on
        // to the next registered factory; wrapping a null here would break that.
        if (converter == null)
        {
            return null;
        }

        return new WrappingConverter(converter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
    {
        return mProtoConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * As a non-static inner class, each wrapper also holds a reference to the factory that created
     * it.
     */
    class WrappingConverter<T, U> implements Converter<T, U>
    {
        private Converter<T, U> mWrappedConverter;

        public WrappingConverter(Converter<T, U> wrappedConverter)
        {
            mWrappedConverter = wrappedConverter;
        }

        @Override
        public U convert(T value) throws IOException
        {
            return mWrappedConverter.convert(value);
        }
    }
}
