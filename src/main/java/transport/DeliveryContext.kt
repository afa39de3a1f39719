package transport

/** Datatransport's TransportContext under the name the merged runnable uses. */
typealias DeliveryContext = com.google.android.datatransport.runtime.TransportContext
