/*
 * The path calculator service of an edge context; every context must have one.
 */
package l.s;

/** Edge service: path calculator. */
public interface KI {
}
