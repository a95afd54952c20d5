/*
 * Drives MainActivity under Robolectric through the update check, the update dialog, the
 * DownloadManager download, the FileProvider install and the updates history, and reads every
 * result from the text of the app's windows. Each test opens the activity through start, which
 * waits until the window count shows whether an update dialog appeared. click always acts on the
 * topmost window and then settles. completeDownload does the system's part of a download: it
 * fetches the file from the request's URL, writes it to the request's destination, sets the status
 * and sends the completion broadcast. Tests that point ApiConfig at a closed port restore the old
 * URLs in finally, and tearDown resets the shared backend's offered version, the FileProvider
 * cache and VpnManager.instance.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.app.core.ApiConfig;
import com.tordalix.standin.BackendStandIn;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Jobs 21-23 from the program's start (the update check and dialog, download and install, updates
 * history), then the rules they rest on: only a newer versionCode is offered, an unreachable
 * backend is told, a failed download offers a retry, installing waits for the unknown-sources grant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class UpdateJobsTest {
    /**
     * Set by start or directly by a test; some tests finish it mid-way and start again, and
     * tearDown finishes whichever controller is current.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) StartApp.finish(controller);
        // FileProvider keeps each authority's roots for the process; each test has its own files dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Some tests change what the shared backend offers, so the default offer is restored here;
        // a later start(true) needs an offer to open its dialog.
        BackendStandIn.shared().offerVersion(BackendStandIn.LATEST_VERSION, BackendStandIn.LATEST_VERSION_CODE);
        VpnManager.instance = null;
    }

    /** The program's start; its update check talks to the backend on an IO thread. */
    private MainActivity start(boolean dialog) throws Exception {
        StartApp.prepare();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Two windows means the screen plus the update dialog; one means the screen alone.
        awaitWindows(dialog ? 2 : 1);
        return controller.get();
    }

    /** Settles until the check is through: with an offer the update dialog is the second window. */
    private static void awaitWindows(int windows) throws InterruptedException {
        // The loop ends as soon as the count matches. The round limit is 3 when one window is
        // expected and 10 when two are.
        await(() -> StartApp.windows().size() == windows, windows == 1 ? 3 : 10);
        StartApp.settle();
        // The count is checked again after the last settle, and the topmost window's text becomes
        // the failure message.
        assertEquals(top(), windows, StartApp.windows().size());
    }

    private static boolean await(BooleanSupplier done, int seconds) throws InterruptedException {
        // seconds counts rounds, each a settle and a 600 ms sleep, so 10 gives about 6 s of
        // sleeping. The last check is returned rather than thrown, so callers assert on it.
        for (int i = 0; i < seconds && !done.getAsBoolean(); i++) {
            StartApp.settle();
            Thread.sleep(600);
        }
        return done.getAsBoolean();
    }

    private static String screen() {
        // Index 0 is the bottom window, which is the activity's screen even while the dialog is
        // open above it.
        return StartApp.screenText(StartApp.windows().get(0));
    }

    /** The text of the topmost window: the update dialog while it is open, else the screen. */
    private static String top() {
        List<View> windows = StartApp.windows();
        return StartApp.screenText(windows.get(windows.size() - 1));
    }

    private static void click(String label) throws InterruptedException {
        List<View> windows = StartApp.windows();
        // Fails with the label and the topmost window's text when that window has no such label.
        assertTrue(label + " in\n" + top(), StartApp.click(windows.get(windows.size() - 1), label));
        StartApp.settle();
    }

    /** The system's side of the download: the file from the request's URL, its status, its broadcast. */
    private static byte[] completeDownload(MainActivity activity, int status) throws Exception {
        // The id the app saved when Update now enqueued the request; the shadow finds the request
        // by it.
        long id = activity.updateManager.downloadId;
        ShadowDownloadManager.ShadowRequest request =
                shadowOf(shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(id));
        byte[] apk;
        // The bytes come from the backend at the request's URI, so the test holds exactly what the
        // install must later serve.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            apk = in.readAllBytes();
        }
        // Only a successful download writes the file; a failed one leaves the destination empty.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            Files.write(new File(request.getDestination().getPath()).toPath(), apk);
        }
        request.setStatus(status);
        // The broadcast carries the download id and is addressed to the app's package, so the
        // app's completion handling sees this exact download.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id).setPackage(activity.getPackageName()));
        StartApp.settle();
        return apk;
    }

    private static void assertInstallIntent(Intent install, MainActivity activity, byte[] apk) throws Exception {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The authority plus the downloads root and the file name; this proves the install goes
        // through the FileProvider and not a file URI.
        assertEquals(Uri.parse("content://com.tordalix.app.fileprovider/downloads/tordalix-update.apk"), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Without the read grant the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver checks that the URI resolves to the very bytes that
        // were downloaded.
        try (InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(apk, in.readAllBytes());
        }
    }

    @Test
    public void job21_newerVersionOfferedAtStartDismissalKeptCheckByHand() throws Exception {
        MainActivity activity = start(true);
        String dialog = top();
        // The dialog must name the offered version and show a line of its release notes.
        assertTrue(dialog, dialog.contains(activity.getString(R.string.update_dialog_version, "1.5.0")));
        assertTrue(dialog, dialog.contains("• Faster server switching"));
        click(activity.getString(R.string.update_later));
        // Later closes the dialog and leaves only the screen.
        assertEquals(1, StartApp.windows().size());
        StartApp.finish(controller);

        // The next start leaves the dismissed version alone; a check by hand offers it again.
        activity = start(false);
        click(activity.getString(R.string.nav_info));
        click(activity.getString(R.string.updates_check));
        awaitWindows(2);
        assertTrue(top().contains(activity.getString(R.string.update_dialog_version, "1.5.0")));
        // Behind the dialog, the info screen also shows the new-version notice.
        assertTrue(screen(), screen().contains(activity.getString(R.string.update_new_version, "1.5.0")));
    }

    @Test
    public void job22_downloadsTheFileAndInstallsItThroughTheFileProvider() throws Exception {
        MainActivity activity = start(true);
        click(activity.getString(R.string.update_now));
        // Right after Update now the dialog shows progress at 0%, before any completion arrives.
        assertTrue(top(), top().contains(activity.getString(R.string.update_downloading) + " 0%"));
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        // Only one request may be enqueued, and its URI must be the backend's download endpoint.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(BackendStandIn.shared().baseUrl() + "/api/app-version/download",
                shadowOf(downloads.getRequest(activity.updateManager.downloadId)).getUri().toString());

        byte[] apk = completeDownload(activity, DownloadManager.STATUS_SUCCESSFUL);
        // A successful completion starts the install intent at once, with no further tap.
        assertInstallIntent(shadowOf(activity).getNextStartedActivity(), activity, apk);
        assertTrue(top(), top().contains(activity.getString(R.string.update_install)));
        // The next start finds the finished download and offers its install.
        StartApp.finish(controller);
        activity = start(true);
        assertTrue(top(), top().contains(activity.getString(R.string.update_install)));
    }

    @Test
    public void job23_updatesHistoryListsTheVersions() throws Exception {
        MainActivity activity = start(true);
        click(activity.getString(R.string.update_later));
        click(activity.getString(R.string.nav_info));
        click(activity.getString(R.string.updates_history_title));
        // The history loads asynchronously, so the test waits up to 10 rounds for the list to
        // appear.
        assertTrue(await(() -> screen().contains("Version 1.5.0"), 10));
        String history = screen();
        assertTrue(history, history.contains("• Faster server switching"));
        // The installed 1.4.0 entry has the current badge on the line right after its title.
        assertTrue(history, history.contains("Version 1.4.0\n" + activity.getString(R.string.updates_current_badge)));
    }

    @Test
    public void historyErrorOffersRetry() throws Exception {
        MainActivity activity = start(true);
        click(activity.getString(R.string.update_later));
        click(activity.getString(R.string.nav_info));
        // Starting a backend on port 0 and stopping it at once leaves a base URL where nothing
        // answers, so the history request fails.
        BackendStandIn gone = BackendStandIn.start(0);
        gone.stop();
        String shared = ApiConfig.currentBaseUrl;
        ApiConfig.currentBaseUrl = gone.baseUrl();
        try {
            click(activity.getString(R.string.updates_history_title));
            assertTrue(screen(), await(() -> screen().contains(activity.getString(R.string.update_retry)), 10));
        } finally {
            // Restored before Retry, so the retry reaches the working backend and lists the
            // versions.
            ApiConfig.currentBaseUrl = shared;
        }
        click(activity.getString(R.string.update_retry));
        assertTrue(screen(), await(() -> screen().contains("Version 1.5.0"), 10));
    }

    @Test
    public void sameVersionCodeIsNotOfferedAtStartNorByHand() throws Exception {
        // Per the test's name, versionCode 8 matches the installed one, so neither start nor a
        // check by hand may offer it.
        BackendStandIn.shared().offerVersion("1.4.0", 8);
        MainActivity activity = start(false);
        click(activity.getString(R.string.nav_info));
        click(activity.getString(R.string.updates_check));
        // After the check by hand no dialog may open: exactly one window remains.
        awaitWindows(1);
        assertFalse(screen(), screen().contains(activity.getString(R.string.update_new_version, "1.4.0")));
    }

    @Test
    public void unreachableBackendIsToldAndOffersNothing() throws Exception {
        StartApp.prepare();
        BackendStandIn gone = BackendStandIn.start(0);
        gone.stop();
        // The setting points at a port where nothing answers (ApiConfig read it once).
        List<String> urls = ApiConfig.baseUrls;
        String shared = urls.get(0);
        // Both the first listed URL and the current URL are swapped, so no fallback reaches a live
        // backend.
        urls.set(0, gone.baseUrl());
        ApiConfig.currentBaseUrl = gone.baseUrl();
        try {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            String message = controller.get().getString(R.string.error_api_servers_unavailable);
            assertTrue(screen(), await(() -> screen().contains(message), 10));
            // The error is shown on the screen and no update dialog opens.
            assertEquals(1, StartApp.windows().size());
        } finally {
            urls.set(0, shared);
            ApiConfig.currentBaseUrl = shared;
        }
    }

    @Test
    public void failedDownloadOffersRetry() throws Exception {
        MainActivity activity = start(true);
        click(activity.getString(R.string.update_now));
        completeDownload(activity, DownloadManager.STATUS_FAILED);
        assertTrue(top(), top().contains(activity.getString(R.string.update_download_failed_retry)));
        // A failed download clears both the in-memory id (-1) and the saved download_id key.
        assertEquals(-1L, activity.updateManager.downloadId);
        assertFalse(activity.updateManager.prefs.contains("download_id"));
    }

    @Test
    public void installWaitsForTheUnknownSourcesGrant() throws Exception {
        MainActivity activity = start(true);
        click(activity.getString(R.string.update_now));
        byte[] apk = completeDownload(activity, DownloadManager.STATUS_SUCCESSFUL);
        ShadowActivity shadow = shadowOf(activity);
        // Drops the install intent that the completion started by itself, so the next intent read
        // comes from the dialog's Install button.
        shadow.getNextStartedActivity();
        // Install from the dialog: without the grant the app asks for it first.
        click(activity.getString(R.string.update_install));
        click(activity.getString(R.string.update_permission_open_settings));
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.intent.getData());
        // The grant is given before the settings result is delivered; on RESULT_OK the app then
        // starts the install.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        shadow.receiveResult(settings.intent, Activity.RESULT_OK, null);
        StartApp.settle();
        assertInstallIntent(shadow.getNextStartedActivity(), activity, apk);
    }
}
