/*
 * The options of a solver run: the compaction limiter, if any, and the spacing of each spacing node
 * that variables name.
 */
package layout.solver;

import java.util.HashMap;

/**
 * Holds the limiter and maps spacing nodes to their spacing.
 */
class Options
{
    private final Limiter limiter;
    private final HashMap spacings = new HashMap();

    /** Creates options with the specified limiter, which may be null. */
    Options(Limiter limiter)
    {
        this.limiter = limiter;
    }

    Limiter getLimiter()
    {
        return limiter;
    }

    /** Sets the spacing of the specified spacing node. */
    void setSpacing(Object node, double spacing)
    {
        spacings.put(node, new Spacing(spacing));
    }

    /** Returns the spacing set for the specified spacing node. */
    Spacing spacingOf(Object node)
    {
        return (Spacing) spacings.get(node);
    }
}
