/*
 * Packs several small UI callbacks into one no-argument function that picks its behaviour by the
 * integer kind. The two stored arguments are cast to whatever that kind expects, so a caller must
 * pair the kind with the matching argument types or the cast fails when invoked. Only kind 2
 * returns a real value; every other kind returns Unit.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.tordalix.app.service.VpnState
import com.tordalix.app.ui.ConnectionUiState
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException as JsonDecodingException

class UiCallbackLambda(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : () -> Any? {

    /**
     * Takes its parameters in reverse order and forwards them to the primary constructor as (kind,
     * firstArg, secondArg).
     */
    constructor(secondArg: Any?, firstArg: () -> Any?, kind: Int) : this(kind, firstArg, secondArg)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onClick = firstArg as () -> Any?
                val state = secondArg as State<ConnectionUiState>
                // Clicks are forwarded only from a settled state. While the VPN is in any other
                // state, including CONNECTING, the click is ignored.
                if (state.value.vpnState == VpnState.DISCONNECTED ||
                    state.value.vpnState == VpnState.CONNECTED) {
                    onClick()
                }
            }
            1 -> {
                val dismiss = firstArg as () -> Any?
                val vm = secondArg as ConnectionViewModel
                // The view model clears its expired dialog state first, and only then is the
                // caller's dismiss callback run.
                vm.dismissExpiredDialog()
                dismiss()
            }
            // Builds a map from each JsonNames alternative name to the index of its element. For
            // example, element 0 with names "a" and "b" maps a→0 and b→0, and if element 1 also
            // lists "b" the branch throws.
            2 -> {
                val descriptor = firstArg as SerialDescriptor
                val json = secondArg as Json
                val nameToIndex = mutableMapOf<String, Int>()
                val configuration = json.configuration
                y20.p(json, descriptor)
                for (i in 0 until descriptor.elementsCount) {
                    val nameStrategy = descriptor.getElementAnnotations(i)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    if (nameStrategy != null) {
                        for (name in nameStrategy.names) {
                            val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                            val current = nameToIndex[name]
                            if (current != null) {
                                throw JsonDecodingException(
                                    "The suggested name '$name' for $entity ${descriptor.getElementName(i)} is already one of the names for $entity " +
                                            "${descriptor.getElementName(current)} in $descriptor"
                                )
                            }
                            nameToIndex[name] = i
                        }
                    }
                }
                // Returns an empty map when no element declares alternative names.
                return if (nameToIndex.isEmpty()) emptyMap<String, Int>() else nameToIndex
            }
            3 -> {
                val context = firstArg as Context
                val message = secondArg as String
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val onDismiss = firstArg as () -> Any?
                val showDialog = secondArg as MutableState<Boolean>
                // The dialog flag is cleared before onDismiss runs, so the dialog is already
                // hidden when the callback executes.
                showDialog.value = false
                onDismiss()
            }
            5 -> {
                val onCopy = firstArg as (Any?) -> Any?
                val info = secondArg as PlanInfo
                onCopy(info.value)
            }
            6 -> {
                val onClearFocus = firstArg as () -> Any?
                val focusManager = secondArg as FocusManager
                // Focus is cleared before the caller's callback is invoked.
                focusManager.clearFocus()
                onClearFocus()
            }
            7 -> {
                val onClick = firstArg as (ColorScheme2) -> Any?
                val item = secondArg as ColorScheme2
                onClick(item)
            }
            8 -> {
                val onClick = firstArg as (ThemeMode) -> Any?
                val item = secondArg as ThemeMode
                onClick(item)
            }
            else -> {
                // Any kind not listed above is treated as a changelog dismissal. The dismissal is
                // suppressed while the changelog state is Downloading.
                val onDismiss = firstArg as () -> Any?
                val changelogState = secondArg as ChangelogState
                if (changelogState !is Downloading) {
                    onDismiss()
                }
            }
        }
        return Unit
    }
}
