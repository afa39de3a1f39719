/*
 * c is the builder's own modifiable interceptor list, so adding to it affects clients built
 * afterwards.
 */
package okhttp3

/**
 * OkHttpClient.Builder under its shrunk name; c is the list of application interceptors, which
 * run in the order they were added.
 */
typealias u_2 = OkHttpClient.Builder

val u_2.c: MutableList<Interceptor> get() = interceptors()
