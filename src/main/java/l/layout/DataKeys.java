/*
 * Keys under which a LayoutGraph carries its per-edge data providers.
 */
package l.layout;

/** Data provider keys. */
public interface DataKeys {
    /** Edge to Boolean: true where the source end has an arrow. */
    Object START_KEY = "DataKeys.START_KEY";
    /** Edge to Boolean: true where the target end has an arrow. */
    Object END_KEY = "DataKeys.END_KEY";
}
