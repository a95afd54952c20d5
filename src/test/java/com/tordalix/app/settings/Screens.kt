package com.tordalix.app.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.tordalix.app.MainActivity
import com.tordalix.app.StartApp
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The app as a user drives it (StartApp's start), with the semantics steps the settings tests need. */
object Screens {
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** Starts the app (StartApp.prepare, MainActivity); StartApp.finish ends it at the test's end. */
    fun start(): ActivityController<MainActivity> {
        StartApp.prepare()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        started += controller
        StartApp.settle()
        return controller
    }

    fun text(activity: MainActivity): String {
        StartApp.settle()
        return StartApp.screenText(activity.window.decorView)
    }

    /** A test's end: StartApp.finish for each activity started here. */
    fun finish() {
        started.forEach { StartApp.finish(it) }
        started.clear()
    }

    /** The screen's text once it shows [expected] (work on other threads may come first); fails after 15 s. */
    fun await(activity: MainActivity, expected: String): String {
        val end = System.currentTimeMillis() + 15_000
        var text = text(activity)
        while (expected !in text) {
            check(System.currentTimeMillis() < end) { "no '$expected' on\n$text" }
            Thread.sleep(20)
            text = text(activity)
        }
        return text
    }

    fun click(activity: MainActivity, label: String) {
        check(StartApp.click(activity.window.decorView, label)) { "no '$label' on\n" + text(activity) }
        StartApp.settle()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.says(label: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true

    private fun labelled(activity: MainActivity, label: String): SemanticsNode =
        roots(activity.window.decorView).flatMap { it.all() }.firstOrNull { it.says(label) }
            ?: error("no '$label' on\n" + text(activity))

    /** Whether the selectable row holding [label] is selected. */
    fun selected(activity: MainActivity, label: String): Boolean {
        var node: SemanticsNode? = labelled(activity, label)
        while (node != null && node.config.getOrNull(SemanticsProperties.Selected) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsProperties.Selected) ?: error("'$label' is in no selectable row")
    }

    /** Taps the switch in the row that holds [label]: the one level with it (a Row has no semantics node of its own). */
    fun toggle(activity: MainActivity, label: String) {
        val row = labelled(activity, label).boundsInRoot
        roots(activity.window.decorView).flatMap { it.all() }.firstOrNull {
            it.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
                it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top
        }?.let {
            it.config[SemanticsActions.OnClick].action!!.invoke()
            StartApp.settle()
            return
        }
        error("no switch by '$label'")
    }

    /** Types [value] into the first text field on the screen. */
    fun type(activity: MainActivity, value: String) {
        val field = roots(activity.window.decorView).flatMap { it.all() }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        StartApp.settle()
    }
}
