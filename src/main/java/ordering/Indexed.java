/*
 * Contract for objects that expose a settable integer index.
 */
package ordering;

public interface Indexed {
    int getIndex();

    void setIndex(int index);
}
