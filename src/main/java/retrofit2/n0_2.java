/*
 * The Retrofit is read through getRetrofit on every call, not fixed when the handler is made.
 */
package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The invocation handler behind a Retrofit service proxy: Object methods run on the handler,
 * default interface methods run as written, every other method becomes an HTTP call.
 */
public final class n0_2 implements InvocationHandler {
    private final Object[] emptyArgs = new Object[0];
    public final androidx.compose.foundation.pager.o_2 retrofit;

    public n0_2(androidx.compose.foundation.pager.o_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Methods such as toString, equals and hashCode run on this handler, so they describe the
        // handler, not the proxy.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The proxy passes null for a method with no parameters; the shared empty array is used
        // instead.
        args = args != null ? args : emptyArgs;
        return h0.b.f(method)
                ? h0.invokeDefaultMethod(method, proxy, args)
                : h0.invokeServiceMethod(retrofit.getRetrofit(), method, proxy, args);
    }
}
