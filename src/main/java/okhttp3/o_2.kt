/*
 * e parses the input and copies every component of the result into one HttpUrl.Builder, returning
 * this so calls chain; a then builds from that builder.
 */
package okhttp3

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * HttpUrl.Builder under its shrunk name: e(base, input) parses input, resolved against base when
 * one is given, and a() builds the url.
 */
class o_2 {
    private val builder = HttpUrl.Builder()

    fun e(base: HttpUrl?, input: String): o_2 {
        // Throws IllegalArgumentException for an input that is not a http or https url.
        val url = if (base != null) base.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input") else input.toHttpUrl()
        // The encoded forms are copied so escapes stay as parsed instead of being encoded a second
        // time.
        builder.scheme(url.scheme)
            .encodedUsername(url.encodedUsername)
            .encodedPassword(url.encodedPassword)
            .host(url.host)
            .port(url.port)
            .encodedPath(url.encodedPath)
            .encodedQuery(url.encodedQuery)
            .encodedFragment(url.encodedFragment)
        return this
    }

    fun a(): HttpUrl = builder.build()
}

/** The url's decoded path segments; a url that ends in a slash has an empty last segment. */
val HttpUrl.f: List<String> get() = pathSegments
