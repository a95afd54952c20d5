package unnamed

import java.io.File
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The newest app version the backend offers (GET /api/app-version). The Kotlin files call it
 * VersionInfo; an update is offered when [versionCode] is over the installed one.
 */
@Serializable
data class ChangelogHolder(
    @SerialName("version") val versionName: String,
    @SerialName("version_code") val versionCode: Int,
    @SerialName("download_url") val downloadUrl: String,
    val priority: String,
    @Serializable(with = UpdateChangesSerializer::class) val changelog: ChangelogData,
)

typealias VersionInfo = ChangelogHolder

/** The Kotlin files' name of [ChangelogData]. */
typealias ChangelogInfo = ChangelogData

/** The backend's list of released versions (GET /api/app-versions). */
@Serializable
data class VersionHistory(
    val versions: List<@Serializable(with = VersionHistoryItemSerializer::class) VersionHistoryItem>,
)

/** Outcome of the version check: [UpdateAvailable], [UpToDate] or [VersionInfoError]. */
abstract class VersionCheckResult

object UpToDate : VersionCheckResult()

class VersionInfoError(val message: String) : VersionCheckResult()

/** Outcome of the version history request. */
sealed class VersionHistoryResult {
    class Success(val history: VersionHistory) : VersionHistoryResult()
}

class VersionHistoryError(val message: String) : VersionHistoryResult()

/** State of the update download that the update dialog's button shows. */
sealed class DownloadState {
    object Idle : DownloadState()

    class Downloading(val percent: Int) : DownloadState()

    class ReadyToInstall(val apkFile: File) : DownloadState() {
        constructor(path: String) : this(File(path))
    }

    class DownloadFailed(val message: String) : DownloadState()
}

typealias DownloadProgress = DownloadState.Downloading

typealias DownloadFinished = DownloadState.ReadyToInstall

typealias DownloadFailed = DownloadState.DownloadFailed

/** The update dialog's download state, as UiCallbackLambda's last kind reads it. */
typealias ChangelogState = DownloadState

typealias Downloading = DownloadState.Downloading

/**
 * State of the updates history screen (screen 15), filled by [EffectCoroutine]. Also named
 * Selection where the list reads it.
 */
data class BypassDialog(
    @JvmField val items: List<VersionHistoryItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val selectedVersion: String? = null,
) {
    /** The versions, under the name the history list reads. */
    val updates: List<VersionHistoryItem>
        get() = items
}

typealias Selection = BypassDialog
