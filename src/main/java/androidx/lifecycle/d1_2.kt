package androidx.lifecycle

// Maps the obfuscated name onto ViewModel, the base of the app's view models.
typealias d1_2 = ViewModel
