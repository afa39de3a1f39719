/*
 * The list starts empty; callers fill it or replace it.
 */
package listitems

import app.home.list.RecommendMeta

/** Row model for the other-apps card: the recommended apps, shown side by side. */
internal class RecommendItem {
    var apps: ArrayList<RecommendMeta> = arrayListOf()
}
