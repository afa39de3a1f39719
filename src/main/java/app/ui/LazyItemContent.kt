package app.ui

/** A callback of three arguments, such as (view, insets, initial padding). */
typealias LazyItemContent = (Any?, Any?, Any?) -> Any
