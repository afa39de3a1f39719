/*
 * Passes both converter look-ups straight to one BuiltInConverters object and adds no conversions
 * of its own.
 */
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofit's BuiltInConverters under its shrunk name (RequestBody, ResponseBody, Void and Unit);
 * it goes first in the converter list.
 */
public final class b_2 extends Converter.Factory {
    private final BuiltInConverters builtIn = new BuiltInConverters();
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a type BuiltInConverters does not handle this returns null, and Retrofit then asks
        // the next factory in its list.
        return builtIn.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // The same null fallthrough applies to request bodies.
        return builtIn.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
