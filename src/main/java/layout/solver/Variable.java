/*
 * One variable of a Problem: the bounds its value must keep, its weight (its spacing in compact
 * mode), whether it is locked or free, its alignment (1 toward the high bound, -1 toward the low
 * bound), and the spacing node or owner group that give its alignment spacing. Its domain, used
 * for proximity, is its bounds.
 */
package layout.solver;

/**
 * A variable placed along the axis.
 */
class Variable
{
    private final Interval bounds;
    private final double weight;
    private boolean locked;
    private boolean free;
    private int alignment;
    private Object spacingNode;
    private Group owner;

    Variable(Interval bounds, double weight)
    {
        this.bounds = bounds;
        this.weight = weight;
    }

    Interval getBounds()
    {
        return bounds;
    }

    Interval getDomain()
    {
        return bounds;
    }

    double getWeight()
    {
        return weight;
    }

    boolean isLocked()
    {
        return locked;
    }

    void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    boolean isFree()
    {
        return free;
    }

    void setFree(boolean free)
    {
        this.free = free;
    }

    int getAlignment()
    {
        return alignment;
    }

    void setAlignment(int alignment)
    {
        this.alignment = alignment;
    }

    Object getSpacingNode()
    {
        return spacingNode;
    }

    void setSpacingNode(Object spacingNode)
    {
        this.spacingNode = spacingNode;
    }

    Group getOwner()
    {
        return owner;
    }

    void setOwner(Group owner)
    {
        this.owner = owner;
    }
}
