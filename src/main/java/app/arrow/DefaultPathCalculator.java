/*
 * The path calculator every context gets by default (from buildServiceMap and the default context).
 */
package app.arrow;

/** The default path calculator service. */
public class DefaultPathCalculator implements l.s.KI {
}
