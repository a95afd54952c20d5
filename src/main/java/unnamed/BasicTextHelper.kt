/*
 * Validates iFlags and iMax with TextChecks.validateLines, then lays out one node whose modifier
 * chain is a graphics layer followed by a TextStringSimpleElement built from text, style, the
 * current font family resolver, iMin, softWrap, iMax and iFlags, with EmptyMeasurePolicy as its
 * measure policy.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.TextStringSimpleElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun BasicText(text: String, modifier: Modifier, style: TextStyle, iMin: TextOverflow, softWrap: Boolean, iMax: Int, iFlags: Int) {
	TextChecks.validateLines(iFlags, iMax)
	if (SelectionLocals.registrar.current != null) {
		throw ClassCastException()
	}
	val modifier2 = modifier.graphicsLayer()
	val fontFamilyResolver = LocalFontFamilyResolver.current
	val e = TextStringSimpleElement(text, style, fontFamilyResolver, iMin, softWrap, iMax, iFlags)
	Layout(modifier2.then(e), EmptyMeasurePolicy)
}
