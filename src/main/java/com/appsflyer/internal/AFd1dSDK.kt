package com.appsflyer.internal

import kotlin.text.q_2

class AFd1dSDK {

    companion object {
        /**
         * Returns the stack trace elements of [thr] that belong to com.appsflyer classes.
         */
        @JvmStatic
        fun values(thr: Throwable): List<StackTraceElement> {
            // toCollection returns this same mutable list.
            val list = ArrayList<StackTraceElement>()
            // Frames keep their original stack order; an empty trace or no matches yields an empty
            // list.
            return thr.stackTrace.mapNotNull {
                if (q_2.o(it.className, "com.appsflyer"))
                    it
                else null
            }.toCollection(list)

        }

    }
}
