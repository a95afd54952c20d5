package unnamed

/** Answer of ServerRepository.requestServer: the server the backend assigns after a failure. */
sealed class ServerRequestResult {
    class Assigned(val serverId: Int, val countryCode: String, val serverName: String, val vlessUrl: String) : ServerRequestResult()

    class RetryLater(val retryAfterSeconds: Int) : ServerRequestResult()

    class Queued(val waitSeconds: Int) : ServerRequestResult()

    object NoServersAvailable : ServerRequestResult()

    object SessionExpired : ServerRequestResult()

    class Failed(val message: String) : ServerRequestResult()
}
