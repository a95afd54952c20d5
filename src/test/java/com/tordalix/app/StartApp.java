package com.tordalix.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.tordalix.app.settings.FirebaseOnDevice;
import com.tordalix.standin.BackendStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The program's start under Robolectric (README: "Start the program"): the backend stand-in on a
 * loopback port with ApiConfig pointed at it, then what Android does, TordaLixApplication and
 * MainActivity. Prints the visible screen's text and writes a PNG of the window to
 * target/start-screen.png. Not a test of the build: the default test run skips it (its name does not
 * end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {
    /** The text of every node on the screen, top to bottom, one per line; icons' descriptions in brackets. */
    public static String screenText(View contentRoot) {
        StringBuilder out = new StringBuilder();
        collect(contentRoot, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof ViewRootForTest) {
            // Compose lays out in its draw pass, which Robolectric's frames don't run: lay out first.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString line : text) out.append(line.getText()).append('\n');
        }
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null) {
            for (String description : descriptions) out.append('[').append(description).append("]\n");
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Clicks the first node whose text or content description is [label], through its semantics
     * click action (what a tap runs). Returns false when no such node is on the screen.
     */
    public static boolean click(View contentRoot, String label) {
        if (contentRoot instanceof ViewRootForTest) {
            ((ViewRootForTest) contentRoot).measureAndLayoutForTest();
            return click(((ViewRootForTest) contentRoot).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        }
        if (contentRoot instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) contentRoot;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    private static boolean click(SemanticsNode node, String label) {
        SemanticsConfiguration config = node.getConfig();
        List<AnnotatedString> text = config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        List<String> descriptions = config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        boolean matches = (descriptions != null && descriptions.contains(label));
        if (text != null) {
            for (AnnotatedString line : text) matches |= line.getText().equals(label);
        }
        if (matches) {
            // The label may sit on a child of the clickable node: walk up to the first node with a click action.
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function0<Boolean>> onClick =
                        n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (onClick != null && onClick.getAction() != null) {
                    onClick.getAction().invoke();
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, label)) return true;
        }
        return false;
    }

    /** The text of every window on screen (the activity's, then dialogs' above it). */
    public static String screen() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) out.append(screenText(window));
        return out.toString();
    }

    /**
     * Taps the control labelled [label] in the topmost window that has one (a dialog before the
     * screen below it), settling first while it is not on screen yet (up to ten seconds).
     */
    public static void tap(String label) throws InterruptedException {
        for (int attempt = 0; attempt < 6; attempt++) {
            if (attempt > 0) settle();
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (click(windows.get(i), label)) return;
            }
        }
        throw new AssertionError("no '" + label + "' on screen:\n" + screen());
    }

    /**
     * Types [value] into the text field labelled [label] through its semantics SetText action (what
     * the keyboard's input ends in), in the topmost window that has it (field).
     */
    public static void type(String label, String value) throws InterruptedException {
        for (int attempt = 0; attempt < 6; attempt++) {
            if (attempt > 0) settle();
            SemanticsNode field = field(label);
            if (field != null) {
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                return;
            }
        }
        throw new AssertionError("no field '" + label + "' on screen:\n" + screen());
    }

    /** The text field labelled [label] (the node with its SetText action) in the topmost window that has it, or null. */
    public static SemanticsNode field(String label) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            SemanticsNode field = field(windows.get(i), label);
            if (field != null) return field;
        }
        return null;
    }

    private static SemanticsNode field(View view, String label) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return field(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode field = field(((ViewGroup) view).getChildAt(i), label);
                if (field != null) return field;
            }
        }
        return null;
    }

    private static SemanticsNode field(SemanticsNode node, String label) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && text.stream().anyMatch(line -> line.getText().equals(label))) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                        n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
                if (setText != null && setText.getAction() != null) return n;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode field = field(child, label);
            if (field != null) return field;
        }
        return null;
    }

    /** Taps the control inside the text field labelled [label] (its trailing icon): the first node under it with a click action. */
    public static void tapIn(String label) {
        java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>(field(label).getChildren());
        while (!nodes.isEmpty()) {
            SemanticsNode node = nodes.poll();
            AccessibilityAction<Function0<Boolean>> onClick =
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (onClick != null && onClick.getAction() != null) {
                onClick.getAction().invoke();
                return;
            }
            nodes.addAll(node.getChildren());
        }
        throw new AssertionError("no control in field '" + label + "':\n" + screen());
    }

    /** Settles until the screen's text (every window) satisfies [condition], for up to a minute; returns that text. */
    public static String waitFor(java.util.function.Predicate<String> condition) throws InterruptedException {
        String text = "";
        for (int i = 0; i < 30; i++) {
            settle();
            text = screen();
            if (condition.test(text)) return text;
        }
        throw new AssertionError(text);
    }

    /** The root views of every window on screen (the activity's, and dialogs' or sheets' above it), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            return (List<View>) global.getMethod("getWindowViews").invoke(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the window's root view into a PNG file. */
    public static void writePng(View root, File file) throws Exception {
        writePng(java.util.Collections.singletonList(root), file);
    }

    /**
     * Draws windows into one PNG the size of the first, each where the window manager puts it (by
     * its gravity; Robolectric places no windows), with the dim a dialog asks for behind it.
     */
    public static void writePng(List<View> windows, File file) throws Exception {
        View first = windows.get(0);
        int width = first.getWidth();
        int height = first.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            int x = 0;
            int y = 0;
            if (window != first && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                }
                int gravity = params.gravity == 0 ? Gravity.CENTER : params.gravity;
                int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? (width - window.getWidth()) / 2 : 0;
                y = vertical == Gravity.CENTER_VERTICAL ? (height - window.getHeight()) / 2
                        : vertical == Gravity.BOTTOM ? height - window.getHeight() : 0;
            }
            int layer = canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restoreToCount(layer);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * The backend stand-in and what a device has before the app runs: AppStart.prepare (permissions,
     * Firebase), a device id, no framework Credential Manager service (sign-in then uses the
     * manifest's provider, the Google accounts stand-in), and frames drawn as time passes.
     */
    public static void prepare() throws Exception {
        BackendStandIn.shared();
        new FirebaseOnDevice(RuntimeEnvironment.getApplication());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-" + System.nanoTime());
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        // Frames come as the clock moves (a device draws at its refresh rate): the screens' endless
        // animations then don't keep the main looper busy forever.
        ShadowChoreographer.setPaused(true);
        // A fresh process: androidx keeps the first Application its AndroidViewModelFactory is given
        // in a static, which would hand an earlier test's Application (and its preferences) to this
        // test's view models.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Compose's main-thread dispatcher (one per process) asks for a frame once until that frame
        // has come: if an earlier test ended with the request pending (no finish), run what it holds
        // now, or no screen of this test recomposes.
        Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        java.lang.reflect.Field callback = androidx.compose.ui.platform.AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((android.view.Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
        // Nor is the in-app notice an earlier test showed (the tracker is one per process): its reset on the app's stop.
        unnamed.AppLifecycleTracker.INSTANCE.onStop(androidx.lifecycle.ProcessLifecycleOwner.Companion.get());
        // Windows an earlier test's activity left open are not on this start's screen.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        for (String list : new String[] {"mViews", "mRoots", "mParams"}) {
            java.lang.reflect.Field field = global.getDeclaredField(list);
            field.setAccessible(true);
            ((List<?>) field.get(instance)).clear();
        }
    }

    /**
     * Lets two seconds pass on the main thread (frames, posted work, the app's coroutines there),
     * giving the app's network and IO threads real time to answer in between.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * A test's end: destroys the activity and lets the main thread run what it posted. Compose's main
     * dispatcher (one per process) waits for a frame it asked for before it asks for another; a frame
     * left pending when a test ends never comes, and the next test's screens then never recompose.
     */
    public static void finish(ActivityController<?> controller) {
        if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void start() throws Exception {
        prepare();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        System.out.println("=== TordaLix: visible screen ===");
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) System.out.println("--- window above it (dialog) ---");
            System.out.print(screenText(windows.get(i)));
        }
        File png = new File("target/start-screen.png");
        writePng(windows, png);
        System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
    }
}
