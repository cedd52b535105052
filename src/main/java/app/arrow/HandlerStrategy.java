/*
 * The configuration a ViewHandler is created with and keeps for its subclasses.
 */
package app.arrow;

/** Configures a view handler. */
public class HandlerStrategy {
}
