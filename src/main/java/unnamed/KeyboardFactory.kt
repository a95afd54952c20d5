package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/**
 * KeyboardOptions and KeyboardActions for Java callers, in the compiled forms they write (the
 * keyboard type and IME action as their Int values, a $default mask): f31 and d31's Java side.
 */
object KeyboardFactory {
    @JvmStatic
    fun options(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
        f31(unnamed.compose.KeyboardType.box_impl(keyboardType), unnamed.compose.ImeAction.box_impl(imeAction), mask)

    @JvmStatic
    fun actions(onDone: Function1<Any?, Any?>?, onNext: Function1<Any?, Any?>?, mask: Int): KeyboardActions =
        d31(onDone?.let { f -> { value: Any? -> f(value); Unit } }, onNext?.let { f -> { value: Any? -> f(value); Unit } }, mask)
}
