package unnamed

import androidx.compose.runtime.Composable

/** An update's version, its plain changelog and, when the backend gave one, the changelog by section. */
class UpdateInfo(
    @JvmField val versionName: String,
    @JvmField val changelog: String,
    @JvmField val formattedChangelog: ChangelogInfo?,
)

/** The changelog by section (new features, improvements, fixes ...): UpdateDialog's StructuredChangelog. */
@Composable
fun FormattedChangelogView(changelog: ChangelogInfo) = StructuredChangelog(changelog)
