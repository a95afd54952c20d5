/*
 * Casts the owner's controller to SizeController and animates it to the target.
 */
package unnamed

suspend fun dpAnimate(owner: PlaybackFlags, target: Float, spec: SettingsValue) {
    val controller = owner.controller as SizeController
    controller.animate(target, spec)
}
