@file:JvmName("LogHelper")

package unnamed

/** Takes the result of an android.util.Log call, which the callers don't use. */
fun logResult(result: Int) {
}
