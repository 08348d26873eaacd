/*
 * Acts as a Retrofit converter factory that delegates to a protobuf converter factory it creates
 * in its constructor. Response converters from that delegate are wrapped in WrappingConverter,
 * which forwards each convert call unchanged. Request converters are returned directly. Instances
 * come only from create(), because the constructor is private.
 */
package com.galvedex.android.webservices.converter;

import com.emergetools.reaper.ReaperInternal;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public class ZillowProtoConverterFactory extends Converter.Factory {
  private ProtoConverterFactory mProtoConverterFactory;

  public static ZillowProtoConverterFactory create() {
    return new ZillowProtoConverterFactory();
  }

  private ZillowProtoConverterFactory() {
    this.mProtoConverterFactory = ProtoConverterFactory.create();
    ReaperInternal.logMethodEntry(-3071937729602220767L);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
    Converter responseBodyConverter = this.mProtoConverterFactory.responseBodyConverter(type, annotations, retrofit);
    // A null return tells Retrofit this factory cannot handle the type, so it stays null rather
    // than being wrapped, letting Retrofit try the next factory.
    if (responseBodyConverter == null) {
      return null;
    }
    return new WrappingConverter<>(responseBodyConverter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Request bodies get no wrapper; the delegate's converter, or its null, is returned as is.
    return this.mProtoConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
  }

  class WrappingConverter<T, U> implements Converter<T, U> {
    private Converter<T, U> mWrappedConverter;

    public WrappingConverter(Converter<T, U> converter) {
      ReaperInternal.logMethodEntry(-6356487790556496051L);
      this.mWrappedConverter = converter;
    }

    @Override
    public U convert(T t) throws IOException {
      return this.mWrappedConverter.convert(t);
    }
  }
}
