/*
 * Implements many callback interfaces at once, and the c set by the constructor chooses what
 * getComponents, getErrorCode, f and h do; no other state is kept. The remaining methods ignore c:
 * d returns its input, apply encodes a MessageRecord to bytes, and dispatchResult forwards a
 * response.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.revenuecat.purchases.PurchasesOrchestrator
import components.ComponentContainer
import delivery.Response
import delivery.ResponseCallback
import delivery.ResponseDispatcher
import events.Event
import events.EventHandler
import factory.Factory
import failure.FailureListener
import info.InfoReader
import info.InfoSource
import messages.MessageRecord
import tasks.Task
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import transform.Transformer
import java.io.ByteArrayOutputStream
import java.io.IOException

class s_2: r_2,
	androidx.compose.ui.graphics.colorspace.i_2,
	Transformer,
	TaskCompleteListener,
	com.google.android.material.textfield.w_2,
	TaskContinuation,
	Factory,
	InfoSource,
	FailureListener,
	PurchasesUpdatedListener,
	InfoReader,
	EventHandler,
	ResponseDispatcher {

	override fun onEvent(event: Event?) {

	}

	/**
	 * Forwards the result untouched; a null callback throws at !!.
	 */
	override fun dispatchResult(callback: ResponseCallback?, result: Response?, parseData: Boolean) {
		callback!!.onResponse(result)
	}

	override fun onReviewComplete(task: Task) {
		Log.d("MD-CLOCK", "review flow complete")
	}

	override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
		(null as PurchasesOrchestrator.Companion?)!!.a(result, purchases)
	}

	/**
	 * An IOException from the encoder is caught, so the call returns the bytes written so far
	 * instead of failing.
	 */
	override fun apply(o: Any?): Any? {
		val message = o as MessageRecord
		val encoder = com.google.firebase.messaging.s_2.a
		val byteArrayOutputStream = ByteArrayOutputStream()
		try {
			encoder.encode(message, byteArrayOutputStream)
		}
		catch (e: IOException) {

		}
		return byteArrayOutputStream.toByteArray()
	}

	override fun getComponents(container: ComponentContainer?): Any? {
		// Codes 11 to 16 pick FirebaseSessionsRegistrar factories and 18 to 20 pick
		// TransportRegistrar ones; every other code, 17 included, falls through to
		// FirebaseInstallationsRegistrar.
		return when (c) {
			11 -> FirebaseSessionsRegistrar.f(container)
			12 -> FirebaseSessionsRegistrar.e(container)
			13 -> FirebaseSessionsRegistrar.d(container)
			14 -> FirebaseSessionsRegistrar.c(container)
			15 -> FirebaseSessionsRegistrar.a(container)
			16 -> FirebaseSessionsRegistrar.b(container)
			18 -> TransportRegistrar.c(container)
			19 -> TransportRegistrar.b(container)
			20 -> TransportRegistrar.a(container)
			else -> FirebaseInstallationsRegistrar.a(container)
		}
	}

	override fun getErrorCode(task: Task?): Any {
		return when (c) {
			// Only c = 7 yields 403; every other code yields -1.
			7 -> 403
			else -> { -1 }
		}
	}

	override fun onError(exception: Exception?) {

	}

	override fun d(value: Float): Float {
		return value
	}

	override fun f(value: Double): Double {
		// Cases 1 and 2 are inverse piecewise curves applied to |value|, and copySign restores the
		// sign. Case 2 is linear below 0.04045 and a 2.4 power above it. Case 1 uses the power
		// 1/2.4 above 0.0031308…, whose case-2 image is 0.04045. For example, case 2 maps -0.02 to
		// -0.02 × 0.0773993808 ≈ -0.00155. Other codes return value unchanged.
		return when (c) {
			1 -> {
				var magnitude = if (value < 0.0) -value else value;
				val divisor: Double;
				if (magnitude >= 0.0031308049535603718) {
					magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
					divisor = 0.9478672985781991;
				} else {
					divisor = 0.07739938080495357;
				}
				Math.copySign(magnitude / divisor, value);
			}
			2 -> {
				val magnitude = if (value < 0.0) -value else value;
				Math.copySign(if (magnitude >= 0.04045)
					Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
				else
					magnitude * 0.07739938080495357, value);
			}
			else -> value;
		}
	}

	/**
	 * Codes 21 and 22 give the app's target and minimum SDK as text, and 23 gives a device kind.
	 * Any other code gives the installer package name passed through FirebaseCommonRegistrar.a.
	 * Each falls back to an empty string.
	 */
	fun h(context: Context): String {
		var res = ""
		when (c) {
			21 -> {
				val applicationInfo = context.applicationInfo
				res = applicationInfo?.targetSdkVersion?.toString() ?: ""
			}

			22 -> {
				val applicationInfo = context.applicationInfo
				res = applicationInfo?.minSdkVersion?.toString() ?: ""
			}

			23 -> {
				// Features are tested in this order and the first match wins, so a device
				// reporting both television and watch gives tv.
				res = when {
					context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> "tv"
					context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> "watch"
					context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> "auto"
					context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> "embedded"
					else -> ""
				}
			}

			else -> {
				val packageManager = context.packageManager
				res = packageManager.getInstallerPackageName(context.packageName)?.let { FirebaseCommonRegistrar.a(it) } ?: ""
			}
		}
		return res
	}

	constructor(c: Int) {
		this.c = c;
	}

	/**
	 * Fixed at construction; it is the only state and selects each behaviour above.
	 */
	@JvmField
	val c: Int
}
