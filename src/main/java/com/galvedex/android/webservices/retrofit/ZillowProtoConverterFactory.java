/*
 * Wraps Retrofit's protobuf converter factory so each response body conversion can be timed and
 * logged as telemetry when an A/B treatment turns performance reporting on. Request bodies pass
 * straight to the inner factory. The inner factory decides whether a type is handled. Only a
 * non-null response converter is wrapped, so Retrofit can still try later factories for other
 * types.
 */
package com.galvedex.android.webservices.retrofit;

import android.os.SystemClock;

import com.google.protobuf.MessageLite;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * A wrapper over {@link ProtoConverterFactory} to send analytics for the speed of the protobuf
 * conversion
 */
public class ZillowProtoConverterFactory extends Converter.Factory {
    /**
     * Created once in the constructor and reused for every type Retrofit asks about.
     */
    private ProtoConverterFactory mProtoConverterFactory;

    public static ZillowProtoConverterFactory create() {
        return new ZillowProtoConverterFactory();
    }

    /**
     * Private, so create() is the only way to get an instance.
     */
    private ZillowProtoConverterFactory() {
        mProtoConverterFactory = ProtoConverterFactory.create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter<ResponseBody, ?> protoConverter = mProtoConverterFactory.responseBodyConverter(type, annotations, retrofit);
        // Null tells Retrofit this factory cannot convert the type, so null must be passed through
        // unwrapped.
        return (protoConverter != null) ? new WrappingConverter<>(protoConverter) : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return mProtoConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    /**
     * A non-static inner class, so each wrapper keeps a reference to its enclosing factory.
     */
    class WrappingConverter<T,U> implements Converter<T,U> {
        private Converter<T,U> mWrappedConverter;
        public WrappingConverter(Converter<T,U> wrappedConverter) {
            mWrappedConverter = wrappedConverter;
        }

        @Override
        public U convert(T value) throws IOException {
            // The treatment is read on every conversion, not once when the converter is built. The
            // null check covers the case where the manager has no instance yet.
            if (ABTestManager.getInstance() != null && ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNormalPerfReporting) == ABTestManager.ABTestTreatment.REPORTING_ON) {
                // Three clocks are read: wall time, the current thread's CPU time and monotonic
                // nanoseconds. Time the thread spends waiting counts toward absTime and nanoTime
                // but not toward threadTime.
                long t0Abs = System.currentTimeMillis();
                long t0Cpu = SystemClock.currentThreadTimeMillis();
                long t0Nano = System.nanoTime();
                U object = mWrappedConverter.convert(value);
                long dtNano = System.nanoTime() - t0Nano;
                long dtCpu = SystemClock.currentThreadTimeMillis() - t0Cpu;
                long dtAbs = System.currentTimeMillis() - t0Abs;
                // Stays -1 when the result is not a MessageLite or when computing its size throws.
                int payloadSize = -1;
                try {
                    if (object instanceof MessageLite) {
                        MessageLite ml = (MessageLite) object;
                        payloadSize = ml.getSerializedSize();
                    }
                } catch (Exception ex) {
                    // We can ignore this
                }

                final Map<String, Object> considerationProperties = new HashMap<>();

                considerationProperties.put("protobufType", object.getClass().getName());

                considerationProperties.put("serializedSize", payloadSize);
                considerationProperties.put("absTime", dtAbs);
                considerationProperties.put("threadTime", dtCpu);
                considerationProperties.put("nanoTime", dtNano);

                // The event is sent only after convert returns. An IOException from convert skips
                // logging and propagates to the caller.
                ZillowTelemetryUtil.logEvent("RetrofitProtobufUnpack", considerationProperties);
                return object;
            } else {
                // With reporting off, the wrapper adds no timing or logging.
                return mWrappedConverter.convert(value);
            }
        }
    }
}
