/*
 * Builds a filled info icon vector on first access and keeps it in a private file-level cache. The
 * path is a circle of radius 10 centred at 12,12, followed by a bar and a dot as separate closed
 * subpaths.
 */
package unnamed

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val infoIcon: ImageVector
  @JvmName("getInfoIcon")
  get() {
    // Once built, the cached vector is returned, so the builder runs only while icon is null.
    if (icon != null) return icon!!
    icon = materialIcon(name = "Filled.Info") {
        materialPath {
          moveTo(12.0f, 2.0f)
          curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
          reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
          reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
          reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
          close()
          // Bar: 2 wide and 6 tall, spanning x 11 to 13 and y 11 to 17.
          moveTo(13.0f, 17.0f)
          horizontalLineToRelative(-2.0f)
          verticalLineToRelative(-6.0f)
          horizontalLineToRelative(2.0f)
          verticalLineToRelative(6.0f)
          close()
          // Dot: a 2 by 2 square from 11,7 to 13,9.
          moveTo(13.0f, 9.0f)
          horizontalLineToRelative(-2.0f)
          lineTo(11.0f, 7.0f)
          horizontalLineToRelative(2.0f)
          verticalLineToRelative(2.0f)
          close()
        }
      }
    return icon!!
  }

private var icon: ImageVector? = null
