/*
 * Runs one of two authentication HTTP POSTs as a Kotlin suspend lambda, chosen by caseIndex: 0
 * sends a registration body, any other value sends a password-reset body. The caller builds the
 * lambda with a repository, credentials, a token and a device id. The coroutine machinery calls
 * create to copy it with a new continuation, and invoke then runs invokeSuspend on that copy.
 * invokeSuspend opens a connection through ApiConfig, writes JSON encoded by the repository's json
 * instance and maps the status code, body text or exception into a result object. It disconnects
 * before returning and never returns a suspension marker, so each run yields its result directly.
 */
package unnamed;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.core.ApiConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public final class AuthRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the request: 0 for registration, every other value for password reset; create and
     * invoke keep this choice on the copy they build.
     */
    public final int caseIndex;
    /**
     * Supplies the json encoder and the parse helpers used on success and 422 bodies.
     */
    public final AuthRepository repository;
    /**
     * The four request fields go unchanged into either request object; both request types take all
     * four in the same order.
     */
    public final String email;
    public final String password;
    public final String token;
    public final String deviceId;

    public AuthRequestCoroutine(final AuthRepository repository, final String email, final String password, final String token, final String deviceId, final Continuation continuation, final int caseIndex) {
        // Arity 2 matches Function2, whose second argument is the completion continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.email = email;
        this.password = password;
        this.token = token;
        this.deviceId = deviceId;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The value argument is ignored and only the continuation changes; any nonzero index is
        // mapped to 1, so a lambda built with 5 yields a copy with 1, which takes the same reset
        // branch.
        switch (caseIndex) {
            case 0:
                return new AuthRequestCoroutine(repository, email, password, token, deviceId, completion, 0);
            default:
                return new AuthRequestCoroutine(repository, email, password, token, deviceId, completion, 1);
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Both switch arms run the fresh copy with Unit as the resume value, so p1 has no effect
        // on the request.
        int caseId = caseIndex;
        Object create = create(p1, (Continuation) p2);
        switch (caseId) {
            case 0:
                return ((AuthRequestCoroutine) create).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AuthRequestCoroutine) create).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Object returnValue;
        int caseId = caseIndex;
        // Rethrows if result holds a failure; invoke passes Unit, which is not one.
        ResultKt.throwOnFailure(result);
        // Fallback text for exceptions whose getMessage is null.
        String errorMessage = "Unknown error";
        // Body handed to the 422 parsers when the error stream is null.
        String response = "{}";

        switch (caseId) {

            // Registration request
            case 0:
                HttpURLConnection url = null;
                try {
                    // currentBaseUrl is read on each run, so a changed base URL applies to the
                    // next request.
                    url = ApiConfig.openConnection(new URL(
                            ApiConfig.currentBaseUrl + "/api/register"));

                    url.setRequestMethod("POST");
                    url.setRequestProperty("Content-Type", "application/json");
                    url.setRequestProperty("Accept", "application/json");
                    // Both limits are 15000 ms; exceeding either raises SocketTimeoutException,
                    // caught below as "Connection timeout".
                    url.setConnectTimeout((int) 15000);
                    url.setReadTimeout((int) 15000);
                    // Output must be enabled before getOutputStream is called, or the stream
                    // cannot be obtained for writing the body.
                    url.setDoOutput(true);
                    url.setDoInput(true);

                    String requestJson = (String) repository.json.encodeToString(
                            RegisterRequest.Companion.serializer(),
                            new RegisterRequest(
                                    email,
                                    password,
                                    token,
                                    deviceId
                            )
                    );


                    OutputStream os = (OutputStream) url.getOutputStream();
                    // With no charset argument the writer encodes with the platform default
                    // charset.
                    OutputStreamWriter writer = new OutputStreamWriter(os);


                    // On a failed write closeFinally closes the writer, adds any close error to
                    // the original as suppressed, and the rethrow reaches the outer catch blocks;
                    // on success the writer is closed right after.
                    try {
                        writer.write(requestJson);
                        writer.flush();
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(writer, throwable);
                        throw throwable;
                    }

                    // Closing the writer ends the request body; getResponseCode then waits for the
                    // status line.
                    writer.close();
                    int responseCode = (int) url.getResponseCode();

                    // Registration treats both 200 and 201 as success and parses the full body
                    // text through the repository.
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                        InputStream inputStream = (InputStream) url.getInputStream();

                        InputStreamReader reader2 = new InputStreamReader(inputStream);
                        BufferedReader br = new BufferedReader(reader2);

                        try {
                            response = TextStreamsKt.readText(br);
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(br, throwable);
                            throw throwable;
                        }
                        br.close();
                        returnValue = AuthRepository.parseRegisterResponse(repository, response);
                    } else if (responseCode == 422) {
                        // For error statuses the body comes from getErrorStream, which can return
                        // null, so it is checked first.
                        InputStream errorStream = (InputStream) url.getErrorStream();
                        if (errorStream != null) {

                            InputStreamReader reader2 = new InputStreamReader(errorStream);
                            BufferedReader br = new BufferedReader(reader2);
                            try {
                                response = TextStreamsKt.readText(br);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(br, throwable);
                                throw throwable;
                            }
                            br.close();
                        }
                        // Without an error body the default "{}" is parsed
                        returnValue = AuthRepository.parseErrorBody(repository, response);
                    } else {
                        // Any other status reads the error body and drops it; only the code
                        // reaches the result, e.g. 500 gives "Server error: 500".
                        InputStream errorStream = (InputStream) url.getErrorStream();
                        if (errorStream != null) {

                            InputStreamReader reader2 = new InputStreamReader(errorStream);
                            BufferedReader br = new BufferedReader(reader2);
                            try {
                                TextStreamsKt.readText(br);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(br, throwable);
                                throw throwable;
                            }
                            br.close();
                        }
                        returnValue = new ErrorResult2("Server error: " + responseCode);
                    }

                    return returnValue;
                } catch (SocketTimeoutException e) {
                    returnValue = new ErrorResult2("Connection timeout");
                    return returnValue;
                } catch (UnknownHostException e) {
                    returnValue = new ErrorResult2("No internet connection");
                    return returnValue;
                } catch (Exception e) {
                    // Any other Exception, such as an encoding or stream error, returns its
                    // message, or "Unknown error" when it has none; a Throwable that is not an
                    // Exception propagates.
                    returnValue = new ErrorResult2(e.getMessage() != null ? e.getMessage() : errorMessage);
                    return returnValue;
                } finally {
                    // Runs on every return path above; url stays null when building the URL or
                    // opening the connection threw, so disconnect is skipped then.
                    if (url != null) url.disconnect();
                }


            // Password reset request
            default:
                Object returnValue2;
                HttpURLConnection connection2 = null;
                try {

                    // Same connection setup as registration, against the reset path.
                    connection2 = ApiConfig.openConnection(new URL(
                            ApiConfig.currentBaseUrl + "/api/password/reset"));


                    connection2.setRequestMethod("POST");
                    connection2.setRequestProperty("Content-Type", "application/json");
                    connection2.setRequestProperty("Accept", "application/json");
                    connection2.setConnectTimeout((int) 15000);
                    connection2.setReadTimeout((int) 15000);
                    connection2.setDoOutput(true);
                    connection2.setDoInput(true);


                    // Encodes the same four fields with the reset serializer instead of the
                    // registration one.
                    String requestJson2 = (String) repository.json.encodeToString(
                            ResetPasswordRequest.Companion.serializer(),
                            new ResetPasswordRequest((String) email, password, token,
                                    deviceId));


                    OutputStream outputStream = (OutputStream) connection2.getOutputStream();
                    OutputStreamWriter writer2 = new OutputStreamWriter(outputStream);

                    try {
                        writer2.write(requestJson2);
                        writer2.flush();
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(writer2, throwable);
                        throw throwable;
                    }

                    writer2.close();
                    int responseCode2 = (int) connection2.getResponseCode();
                    // Only 200 counts as success here, so 201 falls to the server-error case; the
                    // body is read and dropped, and the shared AuthSuccess3.INSTANCE is returned.
                    if (responseCode2 == HttpURLConnection.HTTP_OK) {

                        InputStream inputStream3 = (InputStream) connection2.getInputStream();
                        InputStreamReader reader3 = new InputStreamReader(inputStream3);


                        BufferedReader inputStream2 = new BufferedReader(reader3);

                        try {
                            TextStreamsKt.readText(inputStream2);
                        } catch (Throwable throwable) {
                            CloseableKt.closeFinally(inputStream2, throwable);
                            throw throwable;
                        }
                        inputStream2.close();
                        returnValue2 = AuthSuccess3.INSTANCE;
                    } else if (responseCode2 == HttpURLConnection.HTTP_BAD_REQUEST) {
                        // A 400 response yields a fixed expired-link message with type UNKNOWN;
                        // the error body is read and dropped.
                        InputStream errorStream2 = (InputStream) connection2.getErrorStream();
                        if (errorStream2 != null) {
                            InputStreamReader reader4 = new InputStreamReader(errorStream2);
                            BufferedReader reader5 = new BufferedReader(reader4);
                            try {
                                TextStreamsKt.readText(reader5);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(reader5, throwable);
                                throw throwable;
                            }
                            reader5.close();
                        }
                        returnValue2 = new AuthErrorResult("Reset link has expired. Please request a new code.", AuthErrorType.UNKNOWN);
                    } else if (responseCode2 == 422) {
                        // Only the 422 body is kept, and it is parsed by parseResetResponse rather
                        // than the registration error parser.
                        InputStream errorStream2 = (InputStream) connection2.getErrorStream();
                        if (errorStream2 != null) {
                            InputStreamReader reader4 = new InputStreamReader(errorStream2);
                            BufferedReader reader5 = new BufferedReader(reader4);
                            try {
                                response = TextStreamsKt.readText(reader5);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(reader5, throwable);
                                throw throwable;
                            }
                            reader5.close();
                        }
                        // Without an error body the default "{}" is parsed
                        returnValue2 = AuthRepository.parseResetResponse(repository, response);
                    } else {
                        // Remaining statuses give SERVER_ERROR with the numeric code in the
                        // message, e.g. 503 gives "Server error: 503".
                        InputStream errorStream2 = (InputStream) connection2.getErrorStream();
                        if (errorStream2 != null) {

                            InputStreamReader reader3 = new InputStreamReader(errorStream2);
                            BufferedReader reader4 = new BufferedReader(reader3);
                            try {
                                TextStreamsKt.readText(reader4);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(reader4, throwable);
                                throw throwable;
                            }
                            reader4.close();
                        }
                        returnValue2 = new AuthErrorResult("Server error: " + responseCode2,
                                AuthErrorType.SERVER_ERROR);
                    }

                    return returnValue2;
                } catch (SocketTimeoutException e) {
                    // Unlike registration, whose ErrorResult2 holds only text, each failure kind
                    // here carries its own AuthErrorType.
                    returnValue2 = new AuthErrorResult("Connection timeout", AuthErrorType.TIMEOUT);
                    return returnValue2;
                } catch (UnknownHostException e) {
                    returnValue2 = new AuthErrorResult("No internet connection",
                            AuthErrorType.NETWORK_ERROR);
                    return returnValue2;
                } catch (Exception e) {
                    // Same null-message fallback as registration, tagged UNKNOWN.
                    returnValue2 = new AuthErrorResult(e.getMessage() != null ? e.getMessage() : errorMessage, AuthErrorType.UNKNOWN);
                    return returnValue2;
                } finally {
                    // Disconnect runs on every exit path; connection2 is null only if the URL or
                    // connection could not be created.
                    if (connection2 != null) {
                        connection2.disconnect();
                    }
                }

        }
    }
}
