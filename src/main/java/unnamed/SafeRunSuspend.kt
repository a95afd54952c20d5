package unnamed

suspend fun safeRunSuspend(
    owner: ExecutionOwner,
    block: Function3<Any, Any, Any, Unit>
) {
    SafeRunner.run(GuardedBlock(owner, 0), ParamBlock(block, owner, null, 3))
}

// Reads the flow; on any failure wraps the error together with the current count.
suspend fun readOrError(dataFlow: DataFlow): TypedValue<ReadResult, Boolean> {
    val result: ReadResult = try {
        DataFlow.read(dataFlow, true) as ReadResult
    } catch (t: Throwable) {
        ReadErrorResult(t, dataFlow.counter().getCount())
    }
    // The second value is always true, whether the read succeeded or failed.
    return TypedValue(result, true)
}
