/*
 * The bend handler every context gets by default (from buildServiceMap and the default context).
 */
package app.arrow;

/** The default bend handler service. */
public class DefaultBendHandler implements l.s.va {
}
