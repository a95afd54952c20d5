/*
 * Runs the suspending action on the owner's target, cast to ActionTarget.
 */
package unnamed

suspend fun invokeAction(owner: ActionOwner, action: suspend (ActionTarget) -> Any?) {
    val target = owner.target as ActionTarget
    action(target)
}
