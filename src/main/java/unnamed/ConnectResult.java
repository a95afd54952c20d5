package unnamed;

/**
 * What a server request (connect, switch, request-switch, safe server, back to primary) gives
 * back. A closed set, so the view model's `when` over it needs no else.
 */
public abstract sealed class ConnectResult permits ConnectSuccess, RateLimitedError, SwitchNoServers,
        SwitchNoFailureReported, SwitchUnauthorized, SwitchFailure {
}
