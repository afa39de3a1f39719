package i6

// Maps the obfuscated name onto the material bottom sheet dialog.
typealias g = com.google.android.material.bottomsheet.BottomSheetDialog
