/*
 * Extension getters that alias two ImageTripleBinding views; each returns the same view object.
 */
package app.ui

/** The names under which the cartoon battery reads its bolt and border. */
val ImageTripleBinding.firstView get() = firstImage
val ImageTripleBinding.secondView get() = secondImage
