package androidx.lifecycle

/**
 * The obfuscated name the app's code uses for MutableLiveData, with the short names it calls:
 * j sets the value, f observes forever, i removes an observer, d reads the value.
 */
open class j0_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun j(value: T) {
        this.value = value
    }

    fun f(observer: Observer<in T>) = observeForever(observer)

    fun i(observer: Observer<in T>) = removeObserver(observer)

    fun d(): T? = value
}
