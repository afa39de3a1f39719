/*
 * Holds the twelve parts of a Material shape as mutable fields. Copy them in from a
 * ShapeAppearanceModel or start from the defaults, change any field, then call build for a new
 * model. build reads the fields at call time, so a change made after one build only shows in the
 * next.
 */
package u6

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A ShapeAppearanceModel under its shrunk name, set field by field: a-d are the corner treatments
 * and e-h the corner sizes (top left, top right, bottom right, bottom left), i-l the edges (top,
 * right, bottom, left). New ones have round corners of size 0 and plain edges.
 */
class k_2(kind: Int) {
    var a: CornerTreatment = RoundedCornerTreatment()
    var b: CornerTreatment = RoundedCornerTreatment()
    var c: CornerTreatment = RoundedCornerTreatment()
    var d: CornerTreatment = RoundedCornerTreatment()
    /**
     * A rounded treatment with size 0 has no radius, so untouched corners draw square.
     */
    var e: CornerSize = AbsoluteCornerSize(0f)
    var f: CornerSize = AbsoluteCornerSize(0f)
    var g: CornerSize = AbsoluteCornerSize(0f)
    var h: CornerSize = AbsoluteCornerSize(0f)
    var i: EdgeTreatment = EdgeTreatment()
    var j: EdgeTreatment = EdgeTreatment()
    var k: EdgeTreatment = EdgeTreatment()
    var l: EdgeTreatment = EdgeTreatment()

    /**
     * This delegates to the primary constructor first, so the defaults are created and then
     * replaced. k_2(model).build() gives a model with the same twelve parts as model.
     */
    constructor(model: ShapeAppearanceModel) : this(0) {
        a = model.topLeftCorner
        b = model.topRightCorner
        c = model.bottomRightCorner
        d = model.bottomLeftCorner
        e = model.topLeftCornerSize
        f = model.topRightCornerSize
        g = model.bottomRightCornerSize
        h = model.bottomLeftCornerSize
        i = model.topEdge
        j = model.rightEdge
        k = model.bottomEdge
        l = model.leftEdge
    }

    fun build(): ShapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(a).setTopRightCorner(b).setBottomRightCorner(c).setBottomLeftCorner(d)
        .setTopLeftCornerSize(e).setTopRightCornerSize(f).setBottomRightCornerSize(g).setBottomLeftCornerSize(h)
        .setTopEdge(i).setRightEdge(j).setBottomEdge(k).setLeftEdge(l)
        .build()
}
