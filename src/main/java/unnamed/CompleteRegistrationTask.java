/*
 * Sends a registration-completion request and maps the HTTP outcome to an AuthResult. The body
 * POSTs username, email, phone and password as JSON to /api/complete-registration on ApiConfig's
 * current base URL, with the token as a bearer header. A 200 or 201 goes through the repository's
 * success parser and a 422 through its validation parser. Any other status, and any Exception,
 * becomes an ErrorResult2 message. The body has no suspension points, so the whole blocking
 * exchange runs on whatever dispatcher calls invoke.
 */
package unnamed;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.core.ApiConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

public final class CompleteRegistrationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent as "Bearer " plus this value in the Authorization header.
     */
    public final String token;
    /**
     * Supplies the Json instance for the request body and the parsers for success and validation
     * responses.
     */
    public final AuthRepository repository;
    public final String username;
    public final String email;
    public final String phone;
    public final String password;

    public CompleteRegistrationTask(AuthRepository authRepository, String username, String email, String phone, String password, String token, Continuation continuation) {
        super(2, continuation);
        this.repository = authRepository;
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompleteRegistrationTask(this.repository, this.username, this.email, this.phone, this.password, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Returns the AuthResult that invokeSuspend produces rather than Unit.
        return ((CompleteRegistrationTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HttpURLConnection httpURLConnection = null;
        try {
            List baseUrls = ApiConfig.baseUrls;
            // The base URL is read each time the body runs, so it follows ApiConfig's current
            // choice.
            URL url = new URL(ApiConfig.currentBaseUrl + "/api/complete-registration");
            httpURLConnection = ApiConfig.openConnection(url);
            String bearerToken = this.token;
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(bearerToken));
            // Both limits are 15 seconds; when one runs out, the SocketTimeoutException handler
            // below returns "Connection timeout".
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(15000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            // The request object is encoded with the repository's Json through
            // CompleteRegistrationRequest's generated serializer.
            String body = this.repository.json.encodeToString(CompleteRegistrationRequest.Companion.serializer(), new CompleteRegistrationRequest(this.username, this.email, this.phone, this.password));
            // With no charset given, the writer encodes the body with the platform default.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
            try {
                outputStreamWriter.write(body);
                outputStreamWriter.flush();
            } catch (Throwable e) {
                // closeFinally closes the writer while keeping the original exception as the one
                // that propagates; the success path closes it below.
                CloseableKt.closeFinally(outputStreamWriter, e);
                throw e;
            }
            outputStreamWriter.close();
            // Blocks until the server answers and yields its status code.
            int responseCode = httpURLConnection.getResponseCode();
            AuthResult result;
            if (responseCode == 200 || responseCode == 201) {
                // Only the success branch reads getInputStream; every other status reads the error
                // stream instead.
                BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                result = AuthRepository.parseSuccessResponse(this.repository, text);
            } else if (responseCode == 422) {
                InputStream errorStream = httpURLConnection.getErrorStream();
                String text;
                // getErrorStream can be null; the validation parser then receives "{}".
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    try {
                        text = TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                } else {
                    text = "{}";
                }
                result = AuthRepository.parseValidationError(this.repository, text);
            } else {
                // Drain the error body before reporting the status code
                InputStream errorStream = httpURLConnection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    try {
                        TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                }
                // The drained text is discarded, so a 500 becomes "Server error: 500".
                result = new ErrorResult2("Server error: " + responseCode);
            }
            return result;
        } catch (SocketTimeoutException e) {
            // Both specific handlers come before the catch for Exception, which otherwise would
            // take them; parser failures also land in that last handler.
            return new ErrorResult2("Connection timeout");
        } catch (UnknownHostException e) {
            return new ErrorResult2("No internet connection");
        } catch (Exception e) {
            // A null exception message falls back to "Unknown error".
            return new ErrorResult2(e.getMessage() != null ? e.getMessage() : "Unknown error");
        } finally {
            if (httpURLConnection != null) {
                // Runs on every exit, including the returns in the catch blocks, once a connection
                // has been opened.
                httpURLConnection.disconnect();
            }
        }
    }
}
