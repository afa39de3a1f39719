/*
 * Keeps one object in c, and the constructor picks its role: a service host, a z0_2 operation, a
 * deque of frame callbacks, a boolean state, or any value. Each method casts c to the role it
 * needs, so a method that does not match the constructor used fails the cast. List binding goes
 * through y and x, which subclasses override. The host getters check the host's lifecycle before
 * handing its parts out.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.a
import androidx.fragment.app.a1_2
import androidx.fragment.app.c
import androidx.fragment.app.c0
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.c1_2
import checks.Checks
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import frame.FrameCallback
import host.HostProvider
import host.HostReporter
import host.HostScheduler
import host.HostStore
import host.HostUtils
import host.ServiceHost
import java.util.ArrayDeque
import kotlin.Pair
import loader.KindLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.LoaderSource
import monitor.Monitor
import notification.NotificationBuilder
import time.TimeSource
import util.Util
import app.font.ConstraintSetBuilder as WidgetSizeEvent

abstract class q0 : ItemViewBinder<Any?, c1_2>, LoaderFactory, HostProvider {

	@JvmField
	var c: Any? = null

	constructor(o: Any?) {
		c = o
	}

	constructor(host: ServiceHost) {
		Checks.checkNotNull(host)
		c = host
	}

	constructor(operation: z0_2) {
		c = operation
	}

	constructor() {

	}

	/**
	 * An i of 4 gives a frame-callback deque for w, and any other value gives a mutable state
	 * holding false. The 20 is only the deque's starting capacity; w enforces the limit.
	 */
	constructor(i: Int) {
		when (i) {
			4 -> {
				Util.charTable
				c = ArrayDeque<Any?>(20)
			}

			else -> {
				val state = androidx.compose.runtime.mutableStateOf(false)
				c = state
			}
		}
	}

	// The list binder's bind and create steps; only list binders give them.
	open fun x(vh: c1_2, item: Any?) {}

	open fun u(): String? = null

	open fun y(inflate: LayoutInflater, parent: ViewGroup): c1_2 =
		throw UnsupportedOperationException("$this is not a list binder")

	/**
	 * Final, so subclasses change creation and binding only through y and x; a binder that does
	 * not override y throws when MultiType asks for a view holder.
	 */
	final override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): c1_2 = y(inflater, parent)

	final override fun onBindViewHolder(holder: c1_2, item: Any?) = x(holder, item)

	open fun t(): MultiTypeAdapter {
		// A null c gives the adapter the binder is registered with, or MultiType's "This ... has not
		// been attached to MultiTypeAdapter yet" error. A c of any other type fails the cast first.
		return c as MultiTypeAdapter? ?: adapter
	}

	/**
	 * The started check runs before the scheduler is returned, as in getReporter and C; A and B
	 * check creation instead.
	 */
	override fun getScheduler(): HostScheduler {
		val scheduler = (c as ServiceHost).scheduler
		ServiceHost.checkStarted(scheduler)
		return scheduler
	}

	override fun build(registry: LoaderRegistry): Loader = KindLoader(2, c as LoaderSource)
	override fun getContext(): Context = (c as ServiceHost).context
	override fun getTimeSource(): TimeSource = (c as ServiceHost).timeSource

	override fun getReporter(): HostReporter {
		val reporter = (c as ServiceHost).reporter
		ServiceHost.checkStarted(reporter)
		return reporter
	}

	override fun getMonitor(): Monitor = (c as ServiceHost).monitor

	/**
	 * The "from" entry is c cast to a nullable String, so a binder built with the empty
	 * constructor reports null; only WidgetSizeEvent subclasses add widget_size.
	 */
	open fun z(): Map<String, Any?> = if (this is WidgetSizeEvent) {
		mapOf(
			Pair("from", c as String?),
			Pair("widget_size", widgetSize)
		)
	} else {
		mapOf(Pair("from", c as String?))
	}

	/**
	 * Stores u() under the compat template key; with the default u() the key is put with a null
	 * value.
	 */
	open fun r(bundle: Bundle) {
		bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.u())
	}

	open fun s(builder: NotificationBuilder) {}

	/**
	 * Offers the callback only while fewer than 20 are queued, so a 21st call is dropped;
	 * ArrayDeque.offer rejects a null callback with NullPointerException.
	 */
	open fun w(frameCallback: FrameCallback?) {
		val frameCallbacks = c as ArrayDeque<Any?>
		if (frameCallbacks.size < 20) {
			frameCallbacks.offer(frameCallback)
		}
	}

	open fun A(): HostStore {
		val store = (c as ServiceHost).store
		ServiceHost.checkCreated(store)
		return store
	}

	open fun B(): HostUtils {
		val utils = (c as ServiceHost).utils
		ServiceHost.checkCreated(utils)
		return utils
	}

	open fun C() {
		val scheduler = (c as ServiceHost).scheduler
		ServiceHost.checkStarted(scheduler)
		scheduler.checkState()
	}

	/**
	 * Returns false only when the value a1_2.a gives for the view differs from the operation's
	 * final state and one of the two is VISIBLE; a missing view counts as null. For example,
	 * VISIBLE against null gives false, and equal states give true.
	 */
	open fun v(): Boolean {
		val operation = c as z0_2
		val view = operation.c.c0
		val currentState = if (view != null) a1_2.a(view) else null
		val finalState = operation.a
		if (currentState != finalState) {
			val visible = SpecialEffectsController.Operation.State.VISIBLE
			if (currentState == visible || finalState == visible) {
				return false
			}
		}
		return true
	}
}

/**
 * Registers a list binder for the items of one class. A q0 binds items of any class, so it is
 * registered as a binder of that class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.register(clazz: kotlin.reflect.KClass<T>, binder: q0) =
	register(clazz.java, binder as ItemViewBinder<T, c1_2>)
