package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen 15, the app's version history: a top bar with Back, and the list of versions with their
 * changes (loading, error with retry, empty, or the list).
 */
@Composable
fun UpdatesHistoryScreen(state: BypassDialog, onBack: () -> Unit, onRefresh: () -> Unit, modifier: Modifier) {
    Scaffold(modifier = modifier, topBar = { CompiledContent(ScreenContentLambda3(17, onBack)) }) { padding ->
        CompiledContent(ComposeLambda(4, state, onRefresh), padding)
    }
}
