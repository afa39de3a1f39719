/*
 * Builds a ShapeModel from twelve untyped slots: four corner treatments, four corner sizes and
 * four edges. The no-argument constructor fills every slot with a default, while the int
 * constructor leaves them null for the caller to set. buildShapeAppearance casts each slot to the
 * type the model needs, so a slot holding the wrong type fails there with ClassCastException.
 */
package app.ui;

import shape.AbsoluteCornerSize;
import shape.CornerSize;
import shape.CutCorner;
import shape.EdgeTreatment;
import shape.RoundedCorner;
import shape.ShapeModel;
import timeutil.CalendarUtils;

public final class ShapeModelBuilder {
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;
    public Object bottomLeftCornerSize;
    public Object topEdge;
    public Object rightEdge;
    public Object bottomEdge;
    public Object leftEdge;

    /**
     * Defaults: all four corners are RoundedCorner with an AbsoluteCornerSize of 0.0f, and all
     * four edges are EdgeTreatment(0).
     */
    public ShapeModelBuilder() {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new EdgeTreatment(0);
        this.rightEdge = new EdgeTreatment(0);
        this.bottomEdge = new EdgeTreatment(0);
        this.leftEdge = new EdgeTreatment(0);
    }

    /**
     * Leaves all twelve slots null; a model built without setting them has null corners, sizes and
     * edges.
     */
    public ShapeModelBuilder(int i) {
    }

    // Only the kind of treatment is checked; neither kind needs further handling.
    public static void checkCornerTreatment(CalendarUtils cornerTreatment) {
        if (cornerTreatment instanceof RoundedCorner) {
            final RoundedCorner rounded = (RoundedCorner) cornerTreatment;
            return;
        }
        if (cornerTreatment instanceof CutCorner) {
            final CutCorner cut = (CutCorner) cornerTreatment;
        }
    }

    /**
     * Copies references, not objects, so the builder and the new model share the same corner, size
     * and edge instances. Changing a shared object after the build affects both.
     */
    public ShapeModel buildShapeAppearance() {
        ShapeModel shapeAppearanceModel = new ShapeModel(0);
        shapeAppearanceModel.topLeftCorner = (CalendarUtils) this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = (CalendarUtils) this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = (CalendarUtils) this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = (CalendarUtils) this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = (CornerSize) this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
        shapeAppearanceModel.topEdge = (EdgeTreatment) this.topEdge;
        shapeAppearanceModel.rightEdge = (EdgeTreatment) this.rightEdge;
        shapeAppearanceModel.bottomEdge = (EdgeTreatment) this.bottomEdge;
        shapeAppearanceModel.leftEdge = (EdgeTreatment) this.leftEdge;
        return shapeAppearanceModel;
    }
}
