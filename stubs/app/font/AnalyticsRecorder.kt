// Stand-in for Firebase Analytics' event upload (FirebaseAnalytics.logEvent): under Robolectric its data collection does not start
// ("Data collection startup failed"), and a real one would upload over the network, so events are kept in memory instead.
package app.font

/**
 * Keeps the logged analytics events, oldest first, so a run or a test can read them.
 */
object AnalyticsRecorder {
    val events = mutableListOf<Pair<String, Map<String, String>>>()

    @Synchronized
    fun record(name: String, params: Map<String, String>?) {
        events.add(name to (params ?: emptyMap()))
    }
}
