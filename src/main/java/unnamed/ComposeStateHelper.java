package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Outlined helpers shared by generated code.
 */
public final class ComposeStateHelper {
    private ComposeStateHelper() {
    }

    /** prefix + value + suffix, as the generated toString of a one-Int class writes it. */
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + b, as generated code concatenates two strings. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b + c, as a generated toString writes "Name(field=" + value + ")". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** One step of a generated hashCode: (value's hash + tag) * hash. */
    public static int hashMixInt(int value, int tag, int hash) {
        return (Integer.hashCode(value) + tag) * hash;
    }

    /** Ends the current replaceable group, starts the next (key) and reads its remembered value. */
    public static Object nextRememberedValue(Composer composer, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Ends the current replaceable group, starts the next (key) and asks whether value changed. */
    public static boolean nextChangedInstance(Composer composer, int key, Object value) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.changedInstance(value);
    }

    /** Closes a Column/Box layout (content group, node, layout group, outer group), then isTraceInProgress. */
    public static boolean isTracing(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /** prefix + first + middle + second, as an outlined message concatenation writes it. */
    public static String concatInts(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }

    /** Appends value and suffix, then builds: the tail of a generated toString. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Closes a compiled layout (content group, node, Layout group, outer group); says whether a trace runs. */
    public static boolean endGroupsAndCheckTrace(Composer composer) {
        ComposableLayoutHelper.endLayoutGroups(composer);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** Closes a compiled Box layout, then isTraceInProgress (isTracing's step). */
    public static boolean endBoxGroups(Composer composer) {
        return isTracing(composer);
    }

    /** Closes a compiled Column/Box layout, then isTraceInProgress (isTracing's step). */
    public static boolean endLayoutAndCheckTrace(Composer composer) {
        return isTracing(composer);
    }

    /** Closes a compiled Column/Box layout, then isTraceInProgress (isTracing's step). */
    public static boolean shouldEndTrace(Composer composer) {
        return isTracing(composer);
    }
}
