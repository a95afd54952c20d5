package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.tordalix.app.MainActivity;
import com.tordalix.app.StartApp;
import com.tordalix.app.core.ApiConfig;
import com.tordalix.standin.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

/**
 * The payment tests' host: the program started as README's start does (StartApp: the backend
 * stand-in, the device set up, MainActivity) with this device's account signed in, its windows
 * read and tapped through their semantics.
 */
final class PayUpdHost {
    private PayUpdHost() {
    }

    /** The backend stand-in, with this device's account registered (its token stored): signed in. */
    static BackendStandIn signedIn() throws Exception {
        StartApp.prepare();
        Application app = RuntimeEnvironment.getApplication();
        new AuthRepository(app).registerDevice(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        return BackendStandIn.shared();
    }

    private static ActivityController<MainActivity> running;

    static MainActivity start() throws Exception {
        VpnManager.instance = null;
        running = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        return running.get();
    }

    /** The test's end (StartApp.finish): the activity closed, its coroutines (the payment page's timers) ended. */
    static void stop() {
        StartApp.finish(running);
    }

    /** What the backend holds for this device's account: its payments (GET /api/payments/history) or another GET. */
    static String backend(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.currentBaseUrl + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + new AuthRepository(RuntimeEnvironment.getApplication()).getToken());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets the main thread run (its clock moving) until the condition holds. */
    static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out:\n" + text());
            StartApp.settle();
        }
    }

    /** The text of every window on screen, one node per line. */
    static String text() {
        StringBuilder out = new StringBuilder();
        for (View root : StartApp.windows()) out.append(StartApp.screenText(root));
        return out.toString();
    }

    static void awaitText(String text) throws Exception {
        await(() -> text().contains(text));
    }

    /** Taps the node showing [label] (its text or content description) in the topmost window that has one. */
    static void click(String label) throws Exception {
        awaitText(label);
        List<View> windows = StartApp.windows();
        boolean clicked = false;
        for (int i = windows.size() - 1; i >= 0 && !clicked; i--) clicked = StartApp.click(windows.get(i), label);
        assertTrue("nothing to tap shows \"" + label + "\":\n" + text(), clicked);
        StartApp.settle();
    }

    /** Types [value] into the screen's first text field. */
    static void type(String value) throws Exception {
        for (View root : StartApp.windows()) {
            if (type(root, value)) {
                StartApp.settle();
                return;
            }
        }
        fail("no text field:\n" + text());
    }

    private static boolean type(View view, String value) {
        if (view instanceof ViewRootForTest) {
            return type(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), value);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (type(((ViewGroup) view).getChildAt(i), value)) return true;
            }
        }
        return false;
    }

    private static boolean type(SemanticsNode node, String value) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
        if (setText != null && setText.getAction() != null) {
            setText.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
            return true;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (type(child, value)) return true;
        }
        return false;
    }
}
