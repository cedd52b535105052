/*
 * Holds four fixed integer insets; the private constructor lets only this class create instances.
 */
package app.layout2;

class Padding {
    final int left, top, right, bottom;

    private Padding(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
