package unnamed

/**
 * The kinds of connection failure a report can name; value is what the backend's
 * `failure_type` takes.
 */
enum class ProbeStep(val value: String) {
    CONNECTION_FAILED("connection_failed"),
    HIGH_LATENCY("high_latency"),
    CONNECTION_TIMEOUT("connection_timeout"),
    DISCONNECTED("disconnected"),
}
