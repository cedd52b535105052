/*
 * Work done in steps: each advance does one step and answers whether the work is finished.
 */
package app.arrow;

/** A task that advances step by step. */
interface IncrementalTask {
    boolean advance();
}
