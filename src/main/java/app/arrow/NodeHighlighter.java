/*
 * Highlights node shapes through its HighlightPainter, which painterOf hands out.
 */
package app.arrow;

/** Highlights nodes. */
class NodeHighlighter {
    private final HighlightPainter painter = new HighlightPainter();

    static HighlightPainter painterOf(final NodeHighlighter highlighter) {
        return highlighter.painter;
    }
}
