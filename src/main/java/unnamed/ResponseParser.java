/*
 * Turns JSON response bodies into typed result objects, using one configured Json instance for
 * decoding and an AuthRepository to store server details. Each parser is static and takes the
 * ResponseParser whose Json and repository it uses. None of them throws, because every exception
 * is caught and mapped to a fallback result. The two connect parsers save the server before
 * returning ConnectSuccess, so storage and the returned value carry the same identifiers.
 */
package unnamed;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ResponseParser {
    public final AuthRepository client;
    public final Json json;

    public ResponseParser(Context context) {
        super();
        // Rejects a null context before the repository is built. The Json instance starts from
        // Json.Default's settings and applies ConfigLambda(29).
        Intrinsics.checkNotNullParameter(context, "context");
        this.client = new AuthRepository(context);
        this.json = JsonKt.Json(Json.Default, new ConfigLambda(29));
    }

    /**
     * A missing timeoutSeconds and any decoding error both give 300, so callers cannot tell a
     * malformed body from one without the field.
     */
    public static final SwitchNoServers parseTimeoutResponse(ResponseParser responseParser, String string) {
        try {
            Json json = responseParser.json;
            TimeoutResponse timeoutResponse = (TimeoutResponse) json.decodeFromString(
                (DeserializationStrategy) TimeoutResponse.Companion.serializer(), 
                string
            );
            
            int timeoutSeconds = timeoutResponse.timeoutSeconds != null 
                ? timeoutResponse.timeoutSeconds.intValue() 
                : 300;
            
            return new SwitchNoServers(timeoutSeconds);
            
        } catch (Exception ex) {
            int defaultTimeout = 300;
            return new SwitchNoServers(defaultTimeout);
        }
    }

    /**
     * Same pattern with a fallback of 30 for a null field or a failed decode.
     */
    public static final RateLimitedError parseRetryDelayResponse(ResponseParser responseParser, String string) {
        try {
            Json json = responseParser.json;
            RetryDelayResponse retryDelayResponse = (RetryDelayResponse) json.decodeFromString(
                (DeserializationStrategy) RetryDelayResponse.Companion.serializer(), 
                string
            );
            
            int retryDelaySeconds = retryDelayResponse.retryDelaySeconds != null 
                ? retryDelayResponse.retryDelaySeconds.intValue() 
                : 30;
            
            return new RateLimitedError(retryDelaySeconds);
            
        } catch (Exception ex) {
            int defaultDelay = 30;
            return new RateLimitedError(defaultDelay);
        }
    }

    /**
     * success true becomes FailureDetails, with "unknown" and "none" filling absent fields, and
     * success false becomes a SwitchFailure. A decode error gives FailureDetails("unknown",
     * "none"), the same result as a successful body with both fields missing.
     */
    public static final ReportResult parseFailureReport(ResponseParser responseParser, String string) {
        try {
            Json json = responseParser.json;
            FailureResponse failureResponse = (FailureResponse) json.decodeFromString(
                (DeserializationStrategy) FailureResponse.Companion.serializer(), 
                string
            );
            
            if (failureResponse.success) {
                String errorType = failureResponse.errorType != null 
                    ? failureResponse.errorType 
                    : "unknown";
                
                String reason = failureResponse.reason != null 
                    ? failureResponse.reason 
                    : "none";
                
                return new FailureDetails(errorType, reason);
            }
            
            return new SwitchFailure("Server rejected failure report");
            
        } catch (Exception ex) {
            return new FailureDetails("unknown", "none");
        }
    }

    /**
     * Succeeds only when success is true and a server object is present. Any other body, or any
     * exception, becomes a SwitchFailure.
     */
    public static final ConnectResult parseServerResponse(ResponseParser responseParser, String string) {
        try {
            Json json = responseParser.json;
            ConnectResponse connectResponse = (ConnectResponse) json.decodeFromString(
                (DeserializationStrategy) ConnectResponse.Companion.serializer(), 
                string
            );
            
            ServerInfo server = connectResponse.server;
            boolean success = connectResponse.success;
            
            if (success && server != null) {
                // The server is stored before the result is built, and an exception thrown here is
                // caught below and reported as a parse error. The null and 48 arguments go to
                // saveServerWithDefaults as they stand.
                AuthRepository.saveServerWithDefaults(
                    responseParser.client, 
                    server.serverId, 
                    server.countryCode, 
                    server.countryName, 
                    server.config, 
                    null, 
                    48
                );
                // This path always reports server type "primary" and false for the final flag,
                // whatever the body contains.
                return new ConnectSuccess(
                    server.serverId, 
                    server.countryCode, 
                    server.countryName, 
                    server.config, 
                    "primary", 
                    false
                );
            }
            
            Objects.toString(server);
            // The message embeds the raw body after TextHelpers.take(200, ...) for diagnosis.
            return new SwitchFailure("Invalid response: success=" + success + 
                ", hasServer=" + (server != null) + 
                "\n\nRaw: " + TextHelpers.take(200, string));
            
        } catch (Exception ex) {
            return new SwitchFailure("Parse error: " + ex.getMessage() + 
                "\n\nRaw: " + TextHelpers.take(200, string));
        }
    }

    /**
     * Requires success plus non-null server and vlessUri. It fills missing optional values, stores
     * the server and returns ConnectSuccess; otherwise it returns a SwitchFailure.
     */
    public static final ConnectResult parseConnectionResponse(ResponseParser responseParser, String string) {
        try {
            Json json = responseParser.json;
            VlessResponse vlessResponse = (VlessResponse) json.decodeFromString(
                (DeserializationStrategy) VlessResponse.Companion.serializer(), 
                string
            );
            
            ServerInfo server = vlessResponse.server;
            boolean success = vlessResponse.success;
            String vlessUri = vlessResponse.vlessUri;
            
            boolean hasValidData = success && server != null && vlessUri != null;
            
            if (hasValidData) {
                // Server type falls back from the server's own value to the response-level
                // fallback and then to "primary"; when both are null the result is "primary".
                String serverType = server.serverType != null 
                    ? server.serverType 
                    : (vlessResponse.fallbackServerType != null 
                        ? vlessResponse.fallbackServerType 
                        : "primary");
                
                String countryName = server.countryName != null 
                    ? server.countryName 
                    : server.countryCode;
                
                Boolean canReturn = vlessResponse.canReturnToPrimary;
                // Without an explicit canReturnToPrimary, the flag is true only for type "safe".
                // In the fallback example above it is therefore false.
                boolean canReturnToPrimary = canReturn != null 
                    ? canReturn.booleanValue() 
                    : serverType.equals("safe");
                
                // Stored with the resolved country name, type and flag, so the saved record
                // matches the returned ConnectSuccess.
                responseParser.client.saveVlessServer(
                    server.serverId, 
                    server.countryCode, 
                    countryName, 
                    vlessUri, 
                    serverType, 
                    canReturnToPrimary
                );
                
                return new ConnectSuccess(
                    server.serverId, 
                    server.countryCode, 
                    countryName, 
                    vlessUri, 
                    serverType, 
                    canReturnToPrimary
                );
            }
            
            Objects.toString(server);
            // Reports which of the three required parts were present, without the raw body.
            String details = "Invalid response: success=" + success + 
                ", hasServer=" + (server != null) + 
                ", hasVless=" + (vlessUri != null);
            return new SwitchFailure(details);
            
        } catch (Exception ex) {
            // Unlike parseServerResponse, the parse-error message here omits the raw body.
            String errorMsg = "Parse error: " + ex.getMessage();
            return new SwitchFailure(errorMsg);
        }
    }
}
