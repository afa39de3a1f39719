package network

import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp's logging interceptor; level chooses how much of each call is logged. */
typealias LoggingInterceptor = HttpLoggingInterceptor
