/*
 * Holds one nullable url string, which is null when no value is present.
 */
package tech.solviria.clock.android.data.model

data class SplashDownloadResp(val url: String?)
