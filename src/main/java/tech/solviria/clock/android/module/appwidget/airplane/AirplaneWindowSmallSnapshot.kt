/*
 * Gives AirplaneSmallWidget a suspend call that fetches its splash image with false.
 */
package tech.solviria.clock.android.module.appwidget.airplane

import tech.solviria.clock.android.data.model.AirplaneSplashImage

suspend fun AirplaneSmallWidget.loadSplashImage(): AirplaneSplashImage =
    widgetData.fetchSplashImage(false)
