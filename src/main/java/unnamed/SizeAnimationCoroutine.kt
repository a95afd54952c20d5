/*
 * Moves a SizeController to a target size: it returns early if already there, jumps without
 * animation when asked, and otherwise animates with a starting spec chosen from the current size.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ParameterName", "FunctionParameterNaming", "ktlint:standard:argument-list")
suspend fun SizeController.SizeAnimationCoroutine(
  targetSize: Dp,
  animated: Boolean,
  sizeTokens: SizeTokens,
  animationSpec: AnimationSpecBase?,
) {
  if (size.value == targetSize) return
  if (!animated) setSize(targetSize)
  else {
    // Pick the starting spec from the size the controller currently sits at
    val animationSpec1 = when (size.value) {
      sizeTokens.arrangementSize -> ArrangementHolder(Offset.Zero)
      sizeTokens.noopSize -> NoopCallback()
      sizeTokens.emptyHolderSize -> EmptyHolder()
      sizeTokens.emptyBaseSize -> EmptyBase()
      else -> null
    }
    // A current size matching none of the four tokens passes null as the first spec.
    animateSize(targetSize, animationSpec1, animationSpec)
  }
}
