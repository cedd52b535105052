/*
 * Ranks nodes by the angle of their center around the drawing center, as a fraction of a full
 * turn. updateCenter must run first, otherwise the center stays at the origin.
 */
package app.arrow;

final class AngleMetric extends Metric
{
    private double centerX;
    private double centerY;
    private final boolean clockwise;
    
    public AngleMetric(final boolean clockwise) {
        super(null);
        this.centerX = 0.0;
        this.centerY = 0.0;
        this.clockwise = clockwise;
    }
    
    public AngleMetric() {
        this(false);
    }
    
    public void updateCenter(final Drawing drawing) {
        this.centerX = drawing.getBoundingBox().getCenterX();
        this.centerY = drawing.getBoundingBox().getCenterY();
    }
    
    // Angle of the node center around the drawing center, divided by 2*PI.
    public double angleOf(final NodeShape shape) {
        if (!this.clockwise) {
            // The offset is 3π/2. For a node straight along +x from the center, atan2 is 0, giving
            // 0.75. For atan2 of -π/2 the result is 0.5. Because atan2 spans -π to π, results
            // range from 0.25 to 1.25 in both directions.
            return (4.71238898038469 + Math.atan2(shape.getCenterY() - this.centerY, shape.getCenterX() - this.centerX)) / 6.283185307179586;
        }
        return (4.71238898038469 - Math.atan2(shape.getCenterY() - this.centerY, shape.getCenterX() - this.centerX)) / 6.283185307179586;
    }
    
    public Metric copy() {
        return new AngleMetric(this.clockwise);
    }
}
