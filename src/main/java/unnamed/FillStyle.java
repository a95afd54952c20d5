/*
 * Lists two fill styles, Filled and Outlined, in that order.
 */
package unnamed;

public enum FillStyle {

  Filled, Outlined;

}
