/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one Ui; no member is called.
 */
package app.arrow;

/** Realizer factor Ui. */
public interface Ui {
}
