package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Stands for foundation's compiled Spacer (SpacerKt): a is Spacer(modifier), run through the real
 * Spacer; and for kotlinx.serialization's PluginExceptionsKt: w is throwMissingFieldException.
 */
object mc1 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun w(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
