package unnamed

class BringIntoViewRequesterNode(
    var requester: BringIntoViewRequesterImpl?
) : yk() {

    // Re-registers this node with its requester so it is listed exactly once.
    override fun onAttach() { val current = requester; current?.a?.remove(this); current?.a?.add(this); requester = current }
    /**
     * Removes this node from its requester so a detached node is never left registered.
     */
    override fun onDetach() { requester?.a?.remove(this) }
}
