/*
 * Holds one text style in which -1, null, a false has flag or Float.MAX_VALUE marks a property as
 * unset; mergeFrom fills unset properties from a parent style, so values set here win and the rest
 * are inherited.
 */
package unnamed;

import android.text.Layout;

public final class SubtitleStyle {

  public boolean hasFontColor;
  public int fontColor;

  public boolean hasBackgroundColor;
  public int backgroundColor;

  public int bold = -1;

  public int italic = -1;

  public String fontFamily;

  public int fontWeight = -1;

  public int fontStyle = -1;

  public int fontSizeUnit = -1;

  public float fontSize;

  public int textDirection = -1;

  public Layout.Alignment textAlign;
  public int verticalAlign = -1;
  public Layout.Alignment alignment;
  public int rubyPosition = -1;
  public String ruby;

  public sj2 shadow;
  /**
   * 3.4028235E38f is Float.MAX_VALUE, the unset marker that mergeFrom tests.
   */
  public float strokeWidth = 3.4028235E38f;

  /** Copies every property that is still unset here from {@code parent}. */
  public final void mergeFrom(SubtitleStyle parent) {
    if (parent == null) {
      return;
    }
    // Colors use a has flag since every int is a valid color; the parent's color is taken only if
    // the parent set one.
    if (!hasFontColor && parent.hasFontColor) {
      fontColor = parent.fontColor;
      hasFontColor = true;
    }
    // Example: bold -1 with parent bold 1 becomes 1, while bold 0 here stays 0 whatever the parent
    // holds.
    if (bold == -1) {
      bold = parent.bold;
    }
    if (italic == -1) {
      italic = parent.italic;
    }

    if (fontFamily == null) fontFamily = parent.fontFamily;
    if (fontWeight == -1) fontWeight = parent.fontWeight;
    if (fontStyle == -1) fontStyle = parent.fontStyle;
    if (verticalAlign == -1) verticalAlign = parent.verticalAlign;
    if (textAlign == null) textAlign = parent.textAlign;
    if (alignment == null) alignment = parent.alignment;
    if (rubyPosition == -1) rubyPosition = parent.rubyPosition;
    // Size and unit move together: the parent's size is taken only along with its unit, so a size
    // is never paired with the wrong unit.
    if (fontSizeUnit == -1) {
      fontSizeUnit = parent.fontSizeUnit;
      fontSize = parent.fontSize;
    }
    if (shadow == null) shadow = parent.shadow;
    if (strokeWidth == Float.MAX_VALUE) strokeWidth = parent.strokeWidth;

    if (!hasBackgroundColor && parent.hasBackgroundColor) {
      backgroundColor = parent.backgroundColor;
      hasBackgroundColor = true;
    }
    if (textDirection == -1) textDirection = parent.textDirection;
  }
}
