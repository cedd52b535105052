/*
 * Marks the package constructors that stand in for private ones; callers pass null.
 */
package app.layout;

/** An access marker; never created. */
final class AccessMarker {

    private AccessMarker() {
    }
}
