/*
 * Composable slot lambdas, stored as Any, for a search field's placeholder and leading icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tordalix.app.R

/** The server search field's slots (ServerSelectionBottomSheet), as compiled composable lambdas. */
object TextFieldSlots {
    /**
     * The string is resolved during composition, so it follows the current locale.
     */
    @JvmField
    val placeholder: Any = @Composable { Text(stringResource(R.string.search_servers)) }

    /**
     * With no contentDescription, accessibility services treat the search icon as decorative.
     */
    @JvmField
    val leadingIcon: Any = @Composable { Icon(Icons.Filled.Search, contentDescription = null) }
}
