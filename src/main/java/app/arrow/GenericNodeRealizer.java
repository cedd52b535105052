/*
 * A node realizer whose look comes from a named configuration. All realizers share one
 * GenericNodeRealizerConfigs, handed out by getConfigs; a new realizer starts with its default
 * configuration. A realizer has a frame and one path (index 0) whose points are relative to the
 * frame; setting the frame starts the path afresh.
 */
package app.arrow;

/** A configurable node realizer. */
public class GenericNodeRealizer {

    private static final GenericNodeRealizerConfigs configs = new GenericNodeRealizerConfigs();

    /** The configuration, assigned by GenericNodeRealizerConfigs. */
    RealizerConfig config;
    /** The frame: top-left corner and size. */
    double x, y, width, height;
    /** Set by invalidate: the realizer must be refreshed. */
    boolean invalid;
    private final ArrowPath[] paths = {new ArrowPath(this)};

    public GenericNodeRealizer() {
        config = configs.getDefaultConfig();
    }

    /** Creates a realizer with the configuration of the given one. */
    public GenericNodeRealizer(final GenericNodeRealizer realizer) {
        config = realizer.config;
    }

    /** The configurations shared by all realizers. */
    public static GenericNodeRealizerConfigs getConfigs() {
        return configs;
    }

    ArrowPath getPath(final int index) {
        return paths[index];
    }

    /** Sets the frame and empties the paths. */
    void setFrame(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        for (int i = 0; i < paths.length; i++) {
            paths[i].points.clear();
        }
    }

    /** Hook run after the configuration changed; does nothing here. */
    protected void configurationChanged() {
    }

    /** Marks the realizer for refresh. */
    void invalidate() {
        invalid = true;
    }
}
