/*
 * The type a graph copier hands around; every graph is one.
 */
package app.reflect;

/** A graph as seen by a graph factory. */
public interface GraphModel {
}
