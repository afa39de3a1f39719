package tech.solviria.clock.android.module.clock.neon.components

// Body of the coroutine started when the view is attached; it does no work.
internal suspend fun BaseNeonObjectView.onAttachedToWindowBody() {
}
