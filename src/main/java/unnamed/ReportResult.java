package unnamed;

/**
 * What a failure report gives back: FailureDetails when the backend took it, else
 * SwitchUnauthorized, RateLimitedError or SwitchFailure.
 */
public sealed interface ReportResult permits FailureDetails, SwitchUnauthorized, RateLimitedError, SwitchFailure {
}
