/*
 * Three placements along the top edge: left, right and middle.
 */
package unnamed;

public enum CornerPosition {
    TopLeft,
    TopRight,
    TopMiddle;
}
