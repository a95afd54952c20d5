/*
 * Draws the element's content first and then the path with the brush, so the path sits on top.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class PathDrawLambda(private val path: Path, private val brush: Brush) : LambdaBase(1) {

    operator fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawPath(path, brush)
    }
}
