/*
 * The bend handler service of an edge context; every context must have one.
 */
package l.s;

/** Edge service: bend handler. */
public interface va {
}
