/*
 * Opens Retrofit's package-private Platform pieces and constructor to code outside the package. A
 * service proxy's handler asks f whether a method is a default interface method, then runs it
 * through invokeDefaultMethod or through invokeServiceMethod, which calls the Retrofit that
 * newRetrofit built.
 */
package retrofit2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Retrofit's Platform under its shrunk name: a is the callback executor, c the built-in factories
 * (a(executor) the default call adapters, c() the default converters) and b the reflection helper
 * (f(method) tells a default interface method).
 */
public final class h0 {
    public static final Executor a = Platform.callbackExecutor;
    /**
     * b and c are the same single instance; the private constructor allows no other.
     */
    public static final h0 b = new h0();
    public static final h0 c = b;

    private h0() {
    }

    public List<? extends CallAdapter.Factory> a(Executor callbackExecutor) {
        return Platform.builtInFactories.createDefaultCallAdapterFactories(callbackExecutor);
    }

    public List<? extends Converter.Factory> c() {
        return Platform.builtInFactories.createDefaultConverterFactories();
    }

    public boolean f(Method method) {
        return Platform.reflection.isDefaultMethod(method);
    }

    /**
     * Retrofit's own constructor is package-private; the lists are taken as given, defaults
     * included, and eager validation is off.
     */
    @SuppressWarnings("unchecked")
    public static Retrofit newRetrofit(Call.Factory callFactory, HttpUrl baseUrl, List<?> converters, List<?> adapters) {
        // The counts are the sizes of freshly built default lists, telling Retrofit how many of
        // each given list's entries are defaults; the same callback executor a goes in.
        return new Retrofit(callFactory, baseUrl, (List<Converter.Factory>) converters,
                Platform.builtInFactories.createDefaultConverterFactories().size(),
                (List<CallAdapter.Factory>) adapters,
                Platform.builtInFactories.createDefaultCallAdapterFactories(a).size(), a, false);
    }

    /** Parses and caches one service method, so a bad declaration fails here. */
    public static void loadServiceMethod(Retrofit retrofit, Method method) {
        // Retrofit keeps the parsed method, so a later invokeServiceMethod for it reuses the
        // result instead of parsing again.
        retrofit.loadServiceMethod(method.getDeclaringClass(), method);
    }

    /** Parses (once, then cached) the service method that a proxy call goes to. */
    public static Object invokeServiceMethod(Retrofit retrofit, Method method, Object proxy, Object[] args) {
        return retrofit.loadServiceMethod(method.getDeclaringClass(), method).invoke(proxy, args);
    }

    /**
     * Runs the interface's own method body on the proxy with the given arguments; any exception it
     * throws propagates to the caller.
     */
    public static Object invokeDefaultMethod(Method method, Object proxy, Object[] args) throws Throwable {
        return Platform.reflection.invokeDefaultMethod(method, method.getDeclaringClass(), proxy, args);
    }
}
