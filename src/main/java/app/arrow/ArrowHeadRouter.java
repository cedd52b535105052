/*
 * Draws temporary arrow heads for a single edge hit while a layout is in progress. When the
 * reshape completes, it writes the chosen arrow styles into the start and end StyleMaps. The first
 * updateLayout after a reshape picks the hit edge from the view's cursors and builds a shape
 * through buildArrows. buildArrows asks computeArrowStyle where the hit lies around the source or
 * target node, and createArrowShape places rotated paths beside that node. Later updateLayout
 * calls rebuild the shape for the remembered hit until reshape commits the styles, removes the
 * shape and re-enables routing; routing, hitEdge and currentArrow are the state these calls share.
 */
package app.arrow;

import java.awt.Color;
import java.awt.geom.GeneralPath;
import app.geom.GeomUtil;
import app.layout.ArrowStyle;
import app.reflect.Cursor;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.StyleMap;

/**
 * This ViewHandler implementation is used to handle the decoration
 * of arrow heads. It needs mapped ArrowStyles for the edges.
 */
public class ArrowHeadRouter extends ViewHandler {

    /**
     * maximum distance between an edge hit and the node border for which an arrow style is chosen
     */
    private float maxDistance = 500;
    /**
     * arrows on the start side of the edge
     */
    protected StyleMap startArrows;
    /**
     * arrows on the end of the edge
     */
    protected StyleMap endArrows;
    /**
     * Shape currently on the layer for hitEdge. updateLayout removes the old shape before adding a
     * replacement, and reshape takes it off the layer again, so this field and the layer stay in
     * step.
     */
    protected ArrowShape currentArrow;
    /**
     * True until the first updateLayout after a reshape. That call selects hitEdge and clears the
     * flag, so later calls only rebuild the arrows. reshape sets it back in a finally block, so
     * the next interaction selects a hit again.
     */
    private boolean routing = true;
    /**
     * The single edge hit selected by updateLayout. It is null when no edge or several edges were
     * hit, and reshape consumes it and clears it.
     */
    private EdgeHit hitEdge;

    /**
     * possible arrow styles
     */
    private static final ArrowStyle arrow_styles[] = {

            ArrowStyle.getStyle((byte) 1),
            ArrowStyle.getStyle((byte) 4),
            ArrowStyle.getStyle((byte) 2),
            ArrowStyle.getStyle((byte) 8)
    };

    /**
     * Base unit of the arrow templates, which are built from multiples of it. With 5, the filled
     * arrow spans x from -5 to 5 and y from -7.5 to 7.5, with its tip at (0, -7.5).
     */
    private static final float small = 5f;
    private static final float middle = 2f * small;
    private static final float large = 3f * small;

    /**
     * Filled Arrow shape
     */
    private static final float filledArrow[] = {
            -small / 3, large / 2, -small / 3, 0, -small, 0, 0, -large / 2, small, 0, small / 3, 0, small / 3, large / 2};

    /**
     * little arrow shape
     */
    private static final float littleArrowForSmallEdges[] = {
            0, small / 2,
            small, 3f / 2 * small,
            3f / 2 * small, small,
            small / 2, 0,
            3f / 2 * small, -small,
            small, -3f / 2 * small,
            0, -small / 2,
            -small, -3f / 2 * small,
            -3f / 2 * small, -small,
            -small / 2, 0,
            -3f / 2 * small, small,
            -small, 3f / 2 * small};
    /**
     * orientation of the arrows at the target end of the edge
     */
    private boolean arrowsFilled = true;

    /**
     * Standard constructor
     *
     * @param startArrows StyleMap that contains arrow styles for the start end
     * @param endArrows   endArrows StyleMap that contains arrow styles for the target end
     */
    public ArrowHeadRouter(StyleMap startArrows, StyleMap endArrows) {
        // A null map disables style handling for that end, because hasArrowMap, buildArrows and
        // reshape all test each map for null.
        super();
        setStartArrows(startArrows);
        setEndArrows(endArrows);
    }

    /**
     * Standard constructor
     *
     * @param strategy the handler strategy
     * @param startArrows StyleMap that contains arrow styles for the start end
     * @param endArrows   endArrows StyleMap that contains arrow styles for the target end
     */
    public ArrowHeadRouter(HandlerStrategy strategy, StyleMap startArrows, StyleMap endArrows) {
        // Same as the other constructor, except that the strategy is handed to the ViewHandler
        // superclass.
        super(strategy);
        setStartArrows(startArrows);
        setEndArrows(endArrows);
    }

    /**
     * Manipulates the start and/or end arrow mapping, if
     * necessary (happens if the start or end point is in small distance
     * to the respective source or target).
     */
    protected void reshape(double x, double y, double w, double h) {
        // The base reshape runs first; the code below only commits styles to the maps and clears
        // the temporary arrow shape.
        super.reshape(x, y, w, h);
        Edge changedEdge = null;
        try {
            // hitEdge is only set when the preceding updateLayout found exactly one edge hit, so a
            // reshape without such a hit only resets routing.
            if (hitEdge != null) {
                // check if we need to change the arrow styles of an end
                if (startArrows != null && isFirstOnSource(hitEdge) && hasArrowMap(hitEdge.getEdge(), true)) {
                    // set corresponding arrow type as start arrow
                    ArrowStyle as = computeArrowStyle(hitEdge, true);
                    // The computed style is written only when it differs from the mapped one, so
                    // onArrowChanged fires only for real changes. A hit that is both first and
                    // last on its edge can update both ends, and changedEdge then names that one
                    // edge.
                    if (as != null && (!as.equals(startArrows.get(hitEdge.getEdge())))) {
                        startArrows.set(hitEdge.getEdge(), as);
                        changedEdge = hitEdge.getEdge();
                    }
                }
                if (endArrows != null && isLastOnTarget(hitEdge) && hasArrowMap(hitEdge.getEdge(), false)) {
                    // set corresponding arrow type as end arrow
                    ArrowStyle as = computeArrowStyle(hitEdge, false);
                    if (as != null && (!as.equals(endArrows.get(hitEdge.getEdge())))) {
                        endArrows.set(hitEdge.getEdge(), as);
                        changedEdge = hitEdge.getEdge();
                    }
                }
                // Clearing the hit ends this interaction; since routing is reset below, the next
                // updateLayout must select a hit anew.
                hitEdge = null;
                // reset painting for current arrows
                if (currentArrow != null) {
                    // The shape is first taken off the layer and then passed to the removeArrow
                    // hook, so a subclass can release anything it attached to it.
                    layer.remove(currentArrow);
                    removeArrow(currentArrow);
                    currentArrow = null;
                }
            }
        } finally {
            // make sure that we allow routing for all next events
            routing = true;
        }
        // check if there was a change in the arrow style of the hit edge
        if (changedEdge != null) {
            // Called after the try block, so the hook runs only when that block completed without
            // an exception, and at most once even if both ends changed.
            onArrowChanged(changedEdge);
        }
    }

    /**
     * Template for informing about an arrow style change for the passed edge
     *
     * @param e Edge that was changed
     */
    protected void onArrowChanged(Edge e) {
    }

    /**
     * Hook for updating the layout of the arrows, if the
     * router is suppose to route (see routing flag).
     */
    protected void updateLayout(double x, double y, double w, double h) {
        // branchFlag is read once, so the whole call follows one path. When it is false, each
        // routing branch below ends with super.updateLayout and returns. When it is true, control
        // continues into the rebuild block after the routing section within the same call.
        boolean branchFlag = NodeBox.branchFlag;
        if (routing) {
            // prevent further routing until changed back
            routing = false;
            // get data for the hit event
            GraphView view = getView();
            Cursor otherHits = view.getCursor();
            EdgeHitCursor edgeHits = view.getEdgeHitCursor();
            // hit edge, taken only if it is the only hit
            if (!otherHits.ok() && edgeHits.ok()) {
                hitEdge = edgeHits.current();
                edgeHits.next();
                if (edgeHits.ok()) {
                    hitEdge = null;
                    if (branchFlag) {
                        hitEdge = null;
                    }
                }
            } else {
                hitEdge = null;
            }
            // With no single hit, routing stays off until the next reshape. Later calls in this
            // interaction therefore skip straight to the layout of children.
            if (hitEdge == null) {
                // give super a chance to handle the entry
                super.updateLayout(x, y, w, h);
                return;
            }
            // create an arrow shape for new hit edge
            currentArrow = createArrowFor(hitEdge);
            if (currentArrow != null) {
                // draw the arrow shape
                layer.add(currentArrow);
                if (!branchFlag) {
                    super.updateLayout(x, y, w, h);
                    return;
                }
            }
            // else: no arrow needed
            hitEdge = null;
            if (!branchFlag) {
                super.updateLayout(x, y, w, h);
                return;
            }
        }
        // hit edge for drawing arrows
        if (hitEdge != null) {
            // create new arrow shape
            ArrowShape targetArrow = buildArrows(currentArrow, hitEdge);
            // check if we have a new arrow shape
            if (targetArrow != currentArrow) {
                // remove old arrow shape
                if (currentArrow != null)
                    layer.remove(currentArrow);
                // adapt current arrow shape
                currentArrow = targetArrow;
                // paint new arrow shape
                if (currentArrow != null)
                    layer.add(targetArrow);
            }
        }
        // layout children
        super.updateLayout(x, y, w, h);
    }

    /**
     * Returns true, if the specified hit is the first hit of its edge.
     *
     * @param h Edge hit that provides edge information
     * @return boolean true or false
     */
    protected boolean isFirstOnSource(EdgeHit h) {
        // Compares by identity with the first entry of the view's hit list for the edge, so a
        // distinct but equal EdgeHit object does not count.
        return (getView().getEdgeHits(h.getEdge()).get(0) == h);
    }

    /**
     * Returns true, if the specified hit is the last hit of its edge.
     *
     * @param h Edge hit that provides edge information
     * @return boolean <i>true/false</i>
     */
    protected boolean isLastOnTarget(EdgeHit h) {
        // Identity check against the last entry. When an edge has a single hit, that hit is both
        // first and last, so both ends are decorated.
        EdgeHitList hits = getView().getEdgeHits(h.getEdge());
        return hits.get(hits.size() - 1) == h;
    }

    /**
     * Creates a shape containing the arrow shapes decorating the specified
     * edge hit.
     *
     * @param e EdgeHit for which arrow heads are built
     * @return Shape instance
     */
    protected ArrowShape createArrowFor(EdgeHit e) {
        // Passes null as the existing shape, so any non-null result is a new ShapeGroup. It
        // returns null when buildArrows finds nothing to draw.
        return buildArrows(null, e);
    }

    /**
     * Hook for removing an arrow shape created prior
     *
     * @param previous ArrowShape that needs to be removed
     */
    protected void removeArrow(ArrowShape previous) {
    }

    /**
     * Helper for searching the arrow style that should be applied for the specified
     * edge hit. The result is based on the position of the edge hit relative to the
     * center and the border of the node. Note that it is assumed that all arrows will
     * be distributed around the node in general direction N,S,W,E
     *
     * @param hit Edge that is checked
     * @param source  <i>true|false</i>
     * @return ArrowStyle representing the arrow pointing to the node edge
     */
    protected ArrowStyle computeArrowStyle(EdgeHit hit, boolean source) {
        // The reference node is the source for the start end and the target otherwise. A hit
        // closer than 20 to its center, or inside its box, gets style code 0 before any direction
        // is tested.
        NodeBox box = getView().getNodeBox(source ? hit.getEdge().getSource() : hit.getEdge().getTarget());
        // aspect ratio of the node, each side taken as at least 20
        double ratio = Math.max(20.0, box.getWidth()) / Math.max(20.0, box.getHeight());
        // check if the edge hit is very near the center or inside the node
        if (GeomUtil.distance(box.getCenterX(), box.getCenterY(), hit.getX(), hit.getY()) < 20.0
                || box.contains(hit.getX(), hit.getY()))
            // return no arrow style
            return ArrowStyle.getStyle((byte) 0);
        // else: horizontal offset scaled by the aspect ratio of the node
        double hax = (hit.getX() - box.getCenterX()) / ratio;
        // Dividing the x offset by the ratio makes the comparison below relative to the node's
        // proportions. For a 100x40 node centered at the origin, the ratio is 2.5, so a hit at
        // (80, 10) gives hax 32 against hay 10 and is treated as a side hit rather than a top or
        // bottom hit.
        double hay = hit.getY() - box.getCenterY();
        // Horizontal case: the distance past the border is the x offset minus half the width. In
        // the example that is 80 - 50 = 30, below the default maxDistance of 500, so style code 4
        // is returned. Left-side hits give code 8, and anything at or beyond maxDistance gives
        // code 0.
        if (Math.abs(hax) > Math.abs(hay)) {
            if (hax > 0)
                // calculate the distance of the edge hit from the border of the node
                // note: positive x-axis examined
                return ArrowStyle.getStyle((hit.getX() - box.getCenterX()
                                - box.getWidth() * 0.5) < maxDistance ? (byte) 4
                        : (byte) 0);
            else
                // calculate the distance of the edge hit from the border of the
                // node
                // note: negative x-axis examined
                return ArrowStyle.getStyle((box.getCenterX() - box.getWidth()
                                * 0.5 - hit.getX()) < maxDistance ? (byte) 8
                        : (byte) 0);
        } else {
            // Vertical case, also taken on a tie between |hax| and |hay|. Hits below the center
            // give style code 2 and hits above give code 1, each only while the distance past the
            // bottom or top border stays under maxDistance.
            if (hay > 0)
                // calculate the distance of the edge hit from the border of the
                // node
                // note: positive y-axis examined
                return ArrowStyle.getStyle((hit.getY() - box.getCenterY()
                                - box.getHeight() * 0.5) < maxDistance ? (byte) 2
                        : (byte) 0);
            else
                // calculate the distance of the edge hit from the border of the
                // node
                // note: negative y-axis examined
                return ArrowStyle.getStyle((box.getCenterY() - box.getHeight()
                                * 0.5 - hit.getY()) < maxDistance ? (byte) 1
                        : (byte) 0);
        }
    }

    /**
     * Template method for building the arrows for the specified shape of the
     * passed edge hit.
     *
     * @param as   ArrowShape for the edge
     * @param hit EdgeHit instance
     * @return ArrowShape
     */
    protected ArrowShape buildArrows(ArrowShape as, EdgeHit hit) {
        // Both ends are resolved with the same rule. If the computed style is one of the allowed
        // styles, only it is drawn as a normal arrow. If it is not allowed, it is drawn as a fixed
        // arrow, an outline over a filled arrow. If it is null or none, the full allowed list
        // stays in the array, so every allowed style is drawn.
        boolean branchFlag = NodeBox.branchFlag;
        // check the arrows requirements for the edge
        ArrowStyle[] startArrow = null, startFixedArrow = null;
        // Only the first hit of the edge decorates the source end, and only when a start map
        // exists.
        if (isFirstOnSource(hit) && hasArrowMap(hit.getEdge(), true)) {
            // get supported arrow styles for hit
            startArrow = getArrowStyles(hit.getEdge(), true);
            // compute the style of the arrow
            ArrowStyle prob = computeArrowStyle(hit, true);
            if (prob != null && !prob.isNone()) {
                // check for list entry
                boolean supported = false;
                // With branchFlag set, only the first allowed style is compared, so the computed
                // style counts as supported only if it equals that entry.
                for (int i = 0; i < startArrow.length; i++) {
                    if (branchFlag) {
                        supported = startArrow[i].equals(prob);
                        break;
                    }
                    if (startArrow[i].equals(prob)) {
                        // entry found, now we can define the style we want to use
                        supported = true;
                        break;
                    }
                }
                // The local arrays are replaced rather than written into, which leaves the shared
                // static list returned by getArrowStyles unchanged.
                if (!supported) {
                    // the probable style seems to be not in the list, so
                    // a determination as fixed arrow is allowed
                    startArrow = null;
                    startFixedArrow = new ArrowStyle[]{prob};
                } else {
                    // use only the computed style
                    startArrow = new ArrowStyle[]{prob};
                }
            }
        }
        ArrowStyle[] endArrow = null, endFixedArrow = null;
        // Same resolution for the target end, guarded by the last hit of the edge and the presence
        // of the end map.
        if (isLastOnTarget(hit) && hasArrowMap(hit.getEdge(), false)) {
            // get supported arrow styles for hit
            endArrow = getArrowStyles(hit.getEdge(), false);
            // compute the style of the arrow
            ArrowStyle prob = computeArrowStyle(hit, false);
            if (prob != null && !prob.isNone()) {
                // check for list entry
                boolean supported = false;
                // Same lookup as for the start end, including the branchFlag shortcut of comparing
                // only the first entry.
                for (int i = 0; i < endArrow.length; i++) {
                    if (branchFlag) {
                        supported = endArrow[i].equals(prob);
                        break;
                    }
                    if (endArrow[i].equals(prob)) {
                        // entry found, now we can define the style we want to use
                        supported = true;
                        break;
                    }
                }
                if (!supported) {
                    // the probable style seems to be not in the list, so
                    // a determination as fixed arrow is allowed
                    endArrow = null;
                    endFixedArrow = new ArrowStyle[]{prob};
                } else {
                    // use only the computed style
                    endArrow = new ArrowStyle[]{prob};
                }
            }
        }
        // anything left to build ?
        if ((startArrow == null) && (endArrow == null) && (endFixedArrow == null) && (startFixedArrow == null))
            // nothing to build
            return null;
            // else: store all created shapes in a collection object
        else {
            // The arrows of both ends are collected in one group, so updateLayout can add it to or
            // remove it from the layer as a single shape.
            ShapeGroup group = new ShapeGroup();
            Edge edge = hit.getEdge();
            // intersectedNode is the source while start arrows are built, and it switches to the
            // target at the end of the labeled block. Leaving the block early with branchFlag set
            // skips that switch.
            Node intersectedNode = edge.getSource();
            buildStart:
            {
                // rebuild the start arrows
                if (startArrow != null) {
                    // With branchFlag set, the first start arrow added leaves the labeled block,
                    // so no further start arrows or fixed start arrows are added.
                    for (int i = 0; i < startArrow.length; i++) {
                        // push created shape
                        group.add(createArrowShape(startArrow[i], intersectedNode, edge, true, true));
                        if (branchFlag) {
                            break buildStart;
                        }
                    }
                }
                if (startFixedArrow != null) {
                    for (int i = 0; i < startFixedArrow.length; i++) {
                        // push fixed arrow
                        group.add(createArrowShape(startFixedArrow[i], intersectedNode, edge, true, false));
                        if (branchFlag) {
                            break buildStart;
                        }
                    }
                }
                // we are finished with the start arrows, so we need a new reference node;
                // take the target node of the edge
                intersectedNode = edge.getTarget();
            }
            // End arrows pass start as false, which lets createArrowShape turn them toward the
            // node when arrowsFilled is true. With branchFlag set, the group is returned after the
            // first end arrow.
            if (endArrow != null) {
                for (int i = 0; i < endArrow.length; i++) {
                    // push created shape
                    group.add(createArrowShape(endArrow[i], intersectedNode, edge, false, true));
                    if (branchFlag) {
                        return group;
                    }
                }
            }
            // else look for other arrows
            if (endFixedArrow != null) {
                // With branchFlag set, this loop returns before any fixed end arrow is added.
                for (int i = 0; i < endFixedArrow.length; i++) {
                    if (branchFlag) {
                        return group;
                    }
                    // push fixed arrow
                    group.add(createArrowShape(endFixedArrow[i], intersectedNode, edge, false, false));
                }
            }
            // return shape that bundles all arrows (or nothing)
            return group;
        }
    }

    /**
     * Template method for determining the allowed arrows at the specified end
     * of the edge. This implementation bases its determination regardless of
     * user defined arrows on a hardcoded list of ArrowStyles; subclasses may
     * change this behaviour by adapting the arrow list.
     *
     * @param e     edge that is checked for support
     * @param start <i>true</i> if arrow for start end needs to be determined,
     *              <i>false</i> else
     * @return array of ArrowStyles representing provided arrow shapes for the
     * passes edge
     */
    protected ArrowStyle[] getArrowStyles(Edge e, boolean start) {
        // Note that this implementation ignores any edge specific information
        return arrow_styles;
    }

    /**
     * Template method for building the arrows for the specified shape of the
     * specified edge
     *
     * @param style        Arrow style determining the shape of the arrow
     * @param attachedNode node at which the arrow is placed
     * @param edge         to be examined
     * @param start        <i>true</i> if arrow is attached to the start end of the edge,
     *                     <i>false</i> else.
     * @param filled       If <i>true</i> only the filled arrow is built, otherwise the
     *                     filled arrow is combined with the other arrow shape
     * @return ArrowShape
     */
    protected ArrowShape createArrowShape(ArrowStyle style, Node attachedNode,
                                    Edge edge, boolean start, boolean filled) {
        boolean branchFlag = NodeBox.branchFlag;
        // A null or none style yields no shape, and callers add that null result to their group as
        // it is.
        if (style == null || style.isNone())
            // no visible arrow style specified
            return null;
        // The arrow is positioned from the view's box of the attached node, not from the edge's
        // own geometry.
        NodeBox box = getView().getNodeBox(attachedNode);
        // create the arrow as a path
        GeneralPath arrowShape = new GeneralPath(GeneralPath.WIND_EVEN_ODD, 14);
        // center for shape building
        float cx = (float) box.getCenterX();
        float cy = (float) box.getCenterY();
        // rotation matrix for the arrow shape
        float a00;
        float a01;
        float a10;
        float a11;
        // distance of the arrow center from the node border
        float out = 12.5f;
        step_determination:
        {
            // Start arrows, and end arrows when arrowsFilled is false, point away from the node.
            // North uses the identity matrix with the arrow above the node, so the tip at (0,
            // -7.5) points up. East, south and west rotate the template the same outward way, and
            // west is the fallback when no other direction matches.
            if (start || !arrowsFilled) {
                if (style.isNorth()) {
                    a00 = 1.f;
                    a01 = 0.f;
                    a10 = 0.f;
                    a11 = 1.f;
                    cy -= 0.5f * (float) box.getHeight() + out;
                    // Without branchFlag, the first matching direction ends the block. With it,
                    // later assignments also run, the offsets to cx and cy add up, and the last
                    // assignment reached sets the matrix.
                    if (!branchFlag) {
                        break step_determination;
                    }
                }
                if (style.isEast()) {
                    a00 = 0.f;
                    a01 = 1.f;
                    a10 = -1.f;
                    a11 = 0.f;
                    cx += 0.5f * (float) box.getWidth() + out;
                    if (!branchFlag) {
                        break step_determination;
                    }
                }
                if (style.isSouth()) {
                    a00 = -1.f;
                    a01 = 0.f;
                    a10 = 0.f;
                    a11 = -1.f;
                    cy += 0.5f * (float) box.getHeight() + out;
                    if (!branchFlag) {
                        break step_determination;
                    }
                }
                a00 = 0.f;
                a01 = -1.f;
                a10 = 1.f;
                a11 = 0.f;
                cx -= 0.5f * (float) box.getWidth() + out;
                if (!branchFlag) {
                    break step_determination;
                }
            }
            // End arrows with arrowsFilled true get the opposite rotation for each side, so the
            // tip points toward the node. South uses the identity matrix with the arrow below the
            // node, so the tip at (0, -7.5) points up at it. East is the fallback.
            if (style.isSouth()) {
                a00 = 1.f;
                a01 = 0.f;
                a10 = 0.f;
                a11 = 1.f;
                cy += 0.5f * (float) box.getHeight() + out;
                if (!branchFlag) {
                    break step_determination;
                }
            }
            if (style.isWest()) {
                a00 = 0.f;
                a01 = 1.f;
                a10 = -1.f;
                a11 = 0.f;
                cx -= 0.5f * (float) box.getWidth() + out;
                if (!branchFlag) {
                    break step_determination;
                }
            }
            if (style.isNorth()) {
                a00 = -1.f;
                a01 = 0.f;
                a10 = 0.f;
                a11 = -1.f;
                cy -= 0.5f * (float) box.getHeight() + out;
                if (!branchFlag) {
                    break step_determination;
                }
            }
            a00 = 0.f;
            a01 = -1.f;
            a10 = 1.f;
            a11 = 0.f;
            cx += 0.5f * (float) box.getWidth() + out;
        }
        // now define the shape for the specified arrow style
        float[] shapeCoords = filled ? filledArrow :
                littleArrowForSmallEdges;
        // first we need to guarantee that the penstate is defined
        arrowShape.moveTo(cx + shapeCoords[0] * a00 + shapeCoords[1] * a10,
                cy + shapeCoords[0] * a01 + shapeCoords[1] * a11);
        // build the arrow shape
        // The first point opened the path with moveTo, and each further coordinate pair adds a
        // lineTo. That gives 7 points for the filled template's 14 values and 12 points for the
        // outline template's 24 values. With branchFlag set, only one segment is drawn and the
        // path is not closed.
        for (int i = 2; i < shapeCoords.length; i += 2) {
            arrowShape.lineTo(cx + shapeCoords[i] * a00 + shapeCoords[i + 1]
                    * a10, cy + shapeCoords[i] * a01 + shapeCoords[i + 1] * a11);
            if (branchFlag) {
                break;
            }
        }
        if (!branchFlag) {
            arrowShape.closePath();
        }
        // filled?
        if (filled)
            // return filled arrow shape
            return new PathShape(arrowShape, Color.green, Color.black);
        else {
            // else: combine the filled arrow and this arrow
            ShapeGroup arrows = new ShapeGroup();
            // push the filled arrow for the same style
            arrows.add(createArrowShape(style, attachedNode, edge, start, true));
            // not filled
            ArrowShape arrow = new PathShape(arrowShape, Color.red,
                    Color.black);
            // The fixed variant combines a filled arrow, built recursively with filled true at
            // the same node, side and orientation, with this outline path. The filled arrow is
            // drawn in green and black, and the outline, added second, in red and black.
            arrows.add(arrow);
            // return arrow set
            return arrows;
        }
    }

    /**
     * Return true if there is an arrow map for the specified edge in
     * respect to the specified end point of the edge.
     *
     * @param e     edge which is checked for support
     * @param start <i>true</i> means checking the arrow on the source of the edge, else
     *              regarded as target
     * @return boolean <i>true/false</i>
     */
    protected boolean hasArrowMap(Edge e, boolean start) {
        // Depends only on whether the map for that end is set; the edge argument lets subclasses
        // decide per edge.
        return start ? (startArrows != null) : (endArrows != null);
    }

    /**
     * Returns the arrow style map for the start ends of edges.
     *
     * @return StyleMap
     */
    public StyleMap getStartArrows() {
        return startArrows;
    }

    /**
     * Takes effect on the next updateLayout or reshape. A null map stops both drawing and
     * committing styles for start ends.
     */
    public void setStartArrows(StyleMap styleMap) {
        startArrows = styleMap;
    }

    /**
     * Returns the arrow style map for the end points of edges.
     *
     * @return StyleMap
     */
    public StyleMap getEndArrows() {
        return endArrows;
    }

    /**
     * A null map stops both drawing and committing styles for target ends.
     */
    public void setEndArrows(StyleMap styleMap) {
        endArrows = styleMap;
    }

    /**
     * Returns the maximum distance between an edge hit and the node border
     * for which an arrow style is chosen.
     *
     * @return float
     */
    public float getMaxDistance() {
        return maxDistance;
    }

    /**
     * Compared in computeArrowStyle against the distance of a hit past the node border. Hits whose
     * distance is not below this value get style code 0.
     */
    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    /**
     * Returns the flag that selects the orientation of the arrows at the
     * target end of edges. The default value is <i>true</i>
     *
     * @return boolean <i>true/false</i>
     */
    public boolean isArrowsFilled() {
        return arrowsFilled;
    }

    /**
     * Read by createArrowShape for end arrows only. True turns them to point toward the target
     * node, while false gives them the same outward orientation as start arrows.
     */
    public void setArrowsFilled(boolean arrowsFilled) {
        this.arrowsFilled = arrowsFilled;
    }
}
