/*
 * Collects untyped, nullable slots for the feedback dialog's views. Each slot starts as null and
 * holds whatever a caller assigns, so readers must null-check and cast before use.
 */
package app.feedback

/**
 * The views of layout_feedback_dialog that the feedback dialog and its star listener use, looked
 * up by FeedbackDialogFragment. ratingDesc is held as autoMetadataConsumer and ratingHint as
 * codePools, the names their callers read.
 */
class FeedbackDialogViews {
    var btnSubmit: Any? = null
    var close: Any? = null
    var star1: Any? = null
    var star2: Any? = null
    var star3: Any? = null
    var star4: Any? = null
    var star5: Any? = null
    var ratingDescEmpty: Any? = null
    var codePools: Any? = null
    var autoMetadataConsumer: Any? = null
}
