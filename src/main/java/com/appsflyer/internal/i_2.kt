package com.appsflyer.internal

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/** Activity options for starting an activity from the background (the lock-screen clock). */
object i_2 {
    /** Allows the PendingIntent's creator to start the activity from the background (API 34+). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun b(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
