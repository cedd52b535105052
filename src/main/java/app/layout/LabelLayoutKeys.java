/*
 * Declares three lookup keys as implicitly public static final string constants, each produced by
 * its own static method when the interface is initialized.
 */
package app.layout;

/**
 * Lookup keys used to enable and disable label layout.
 */
public interface LabelLayoutKeys {

    /**
     * Key for enabling or disabling edge label layout.
     */
    static final Object EDGE_LABEL_LAYOUT_KEY = initEdgeLabelLayoutKey();

    /**
     * Key for enabling or disabling node label layout.
     */
    static final Object NODE_LABEL_LAYOUT_KEY = initNodeLabelLayoutKey();

    /**
     * Key for disabling the label layout of an item.
     */
    static final Object IGNORE_LABEL_KEY = initIgnoreLabelKey();

    /**
     * Interface static methods are implicitly public, so these can also be called from outside.
     */
    static Object initEdgeLabelLayoutKey() {
        return "LabelLayoutKeys.EDGE_LABEL_LAYOUT_KEY";
    }

    static Object initNodeLabelLayoutKey() {
        return "LabelLayoutKeys.NODE_LABEL_LAYOUT_KEY";
    }

    static Object initIgnoreLabelKey() {
        return "y.layout.LabelLayoutKeys.IGNORE_LABEL_KEY";
    }
}
