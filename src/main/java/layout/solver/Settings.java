/*
 * The settings that drive one solver invocation: its options and its time limit in milliseconds.
 */
package layout.solver;

/**
 * Options and time limit of a solver run.
 */
class Settings
{
    private final Options options;
    private final long limit;

    /** Creates settings; a non-positive limit means no time limit. */
    Settings(Options options, long limit)
    {
        this.options = options;
        this.limit = limit;
    }

    Options getOptions()
    {
        return options;
    }

    /** Returns the time limit in milliseconds. */
    long getLimit()
    {
        return limit;
    }
}
