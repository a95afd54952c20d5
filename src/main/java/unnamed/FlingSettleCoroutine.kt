/*
 * Animates through CoroutineUtils.animate and hands each step to a ScrollStepBlock built from
 * flingState and this scope.
 */
package unnamed

suspend fun ScrollingScope.settleFling(
    resetProgress: Float,
    animationSpec: SettingsValue,
    flingState: SerializableFloat
) {
    val block = ScrollStepBlock(flingState, this)
    CoroutineUtils.animate(0.0f, resetProgress, 0.0f, animationSpec, block)
}
