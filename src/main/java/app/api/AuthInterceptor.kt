package app.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every photo API request with the app's access key and asks for version 1 of the API. The
 * key comes from the setting photo.api.access_key.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept-Version", "v1")
            .header("Authorization", "Client-ID " + System.getProperty("photo.api.access_key", "placeholder"))
            .build()
        return chain.proceed(request)
    }
}
