/*
 * Sends two account HTTP requests and runs one screen-switch step, each as the body of a single
 * coroutine lambda chosen by stateIndex. invoke builds a fresh copy through create and then calls
 * invokeSuspend. invokeSuspend either verifies an email code inline, hands off to submitFeedback,
 * or reports a finished registration and moves the screen to MAIN. Each network body opens a
 * connection through ApiConfig, writes a JSON body encoded with the owner's Json, maps the HTTP
 * status to a result object, and turns timeouts, unknown hosts and other exceptions into error
 * results with fixed text. An exception that escapes either method is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.tordalix.app.MainActivity;
import com.tordalix.app.core.ApiConfig;
import com.tordalix.app.ui.ConnectionViewModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * One coroutine class holds three bodies, and stateIndex picks which one runs: 0 verifies an email
 * code, 2 submits feedback, and any other value handles registration completion (state 1, a
 * library gesture body, is SelectionGesturesLambda). The four Object fields mean different things in each state, so every
 * read casts them to that state's types.
 */
public final class AccountRequestWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. create copies it into each new instance: case 0 builds index 0, case
     * 2 builds index 2 through the typed constructor, and the default case always builds index 3.
     */
    public final int stateIndex;
    /**
     * Email address in state 0, feedback text in state 2, and in the default state the
     * RegistrationViewModel whose sign-in is consumed.
     */
    public final Object message;
    /**
     * State 0 sends this as the verification code, state 2 as the bearer token, and the default
     * state reads it as a State holding AuthUiState. The two network bodies therefore do not share
     * a field layout: in state 0 the token sits in payload.
     */
    public final Object authToken;
    /**
     * Bearer token in state 0, FeedbackCategory in state 2 (its value becomes the category), and
     * in the default state the MutableState of AppScreen that is set to MAIN.
     */
    public final Object payload;
    /**
     * AccountApi in state 0 and PaymentRepository in state 2, each supplying the Json used for
     * encoding. In the default state it is MainActivity, which supplies connectionViewModel.
     */
    public Object repository;

    /**
     * Builds the state-2 feedback instance. create calls it again for every run with the same four
     * values, so each run posts the same category, text and token.
     */
    public AccountRequestWorker(PaymentRepository repository, FeedbackCategory payload, String message, String authToken, Continuation continuation) {
        // The 2 passed to SuspendLambda is the lambda's arity, which matches invoke's two
        // parameters, the scope and the continuation.
        super(2, continuation);
        stateIndex = 2;
        this.repository = repository;
        this.payload = payload;
        this.message = message;
        this.authToken = authToken;
    }

    /**
     * Used for states 0 and 3. Any index other than 0 or 2 runs the default branches, which
     * cast the fields to the state-3 types.
     */
    public AccountRequestWorker(Object first, Object second, Object third, Object fourth, Continuation continuation, int index) {
        // Fields are assigned by position, so callers must pass values in the layout of the chosen
        // state. A mismatch shows up only later, as a ClassCastException in create or
        // invokeSuspend.
        super(2, continuation);
        stateIndex = index;
        repository = first;
        message = second;
        authToken = third;
        payload = fourth;
    }

    /**
     * Posts the feedback form as JSON to the current base URL plus /api/feedback and maps the
     * outcome to a FeedbackResult. Labeled blocks stand in for result paths. Status-mapped results
     * leave through l6 and disconnect. Caught exceptions leave through l3 (timeout), l4 (unknown
     * host), l5 (any other Exception) or l2 (any other Throwable, rethrown after disconnecting).
     * For example, a 201 reply is parsed by parseFeedbackResponse, while an UnknownHostException
     * from getOutputStream returns "No internet connection".
     */
    private final Object submitFeedback(Object previousResult) {
        try {
            FeedbackCategory payload = (FeedbackCategory) this.payload;
            PaymentRepository repository = (PaymentRepository) this.repository;
            // A failure handed in as the resumed value is rethrown before any request is made.
            // invoke passes Unit.INSTANCE, so a normal run goes on.
            ResultKt.throwOnFailure(previousResult);
            // Starts null so the exception paths can tell whether openConnection returned. While
            // it is still null they return the error result without calling disconnect.
            HttpURLConnection connection = null;
            FeedbackGenericError genericError;
            l1: {
                Throwable failure;
                l2: {
                    l3: {
                        l4: {
                            Throwable error;
                            l5: {
                                String requestBody;
                                OutputStreamWriter writer;
                                UnknownHostException unknownHost;
                                SocketTimeoutException timeout;
                                try {
                                    try {
                                        List baseUrls = ApiConfig.baseUrls;
                                        // The endpoint is read from ApiConfig.currentBaseUrl at
                                        // call time, so each run uses whatever base URL is current
                                        // then.
                                        String endpoint = ApiConfig.currentBaseUrl + "/api/feedback";
                                        // A malformed base URL makes new URL throw
                                        // MalformedURLException. That is neither a timeout nor an
                                        // unknown host, so it takes the generic Exception path
                                        // with connection still null.
                                        connection = ApiConfig.openConnection(new URL(endpoint));
                                        String token = (String) this.authToken;
                                        connection.setRequestMethod("POST");
                                        connection.setRequestProperty("Content-Type", "application/json");
                                        connection.setRequestProperty("Accept", "application/json");
                                        // A null token makes concat throw NullPointerException
                                        // before anything is sent. The generic Exception path then
                                        // turns it into a FeedbackGenericError.
                                        connection.setRequestProperty("Authorization", "Bearer ".concat(token));
                                        // Both timeouts are 15000 ms. When either expires,
                                        // HttpURLConnection throws SocketTimeoutException, which
                                        // this method reports as "Connection timeout".
                                        connection.setConnectTimeout(15000);
                                        connection.setReadTimeout(15000);
                                        // setDoOutput(true) is what allows getOutputStream below
                                        // and makes the request carry a body. Like the other
                                        // settings, it must be applied before the connection is
                                        // opened.
                                        connection.setDoOutput(true);
                                        connection.setDoInput(true);
                                        // category is FeedbackCategory's value field, and the body
                                        // is encoded with the repository's Json instance and
                                        // FeedbackRequest's serializer.
                                        Json json = repository.json;
                                        KSerializer serializer = FeedbackRequest.Companion.serializer();
                                        String category = payload.value;
                                        String feedbackMessage = (String) this.message;
                                        // Device info has the form "Android <release>,
                                        // <manufacturer> <model>", built from the Build constants
                                        // and sent alongside the feedback text.
                                        String deviceInfo = "Android " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER + " "
                                                + Build.MODEL;
                                        // The request is encoded before the output stream is
                                        // requested, so an encoding exception fails through the
                                        // generic path before the stream exists.
                                        requestBody = json.encodeToString(serializer, new FeedbackRequest(category, feedbackMessage, deviceInfo));
                                        OutputStream outputStream = connection.getOutputStream();
                                        // The writer is created outside the try blocks that use
                                        // it, so each later path must close it itself. The write
                                        // failure path closes it through closeFinally, and the
                                        // normal path closes it at the start of the response
                                        // block.
                                        writer = new OutputStreamWriter(outputStream);
                                    } catch (SocketTimeoutException caught) {
                                        timeout = caught;
                                        break l3;
                                    } catch (UnknownHostException caught) {
                                        unknownHost = caught;
                                        break l4;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break l5;
                                    }
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break l2;
                                }
                                try {
                                    // flush pushes the buffered characters into the connection's
                                    // stream. Closing is left to the response block, where a close
                                    // failure takes the same result paths as any other failure.
                                    writer.write(requestBody);
                                    writer.flush();
                                } catch (Throwable caught) {
                                    try {
                                        // caught and rethrown are the same object. The throw only
                                        // moves control into the block that closes the writer and
                                        // then sorts the failure by type.
                                        throw caught;
                                    } catch (Throwable rethrown) {
                                        try {
                                            try {
                                                // A write failure is handed to closeFinally along with the
                                                // writer, then rethrown. It then takes the same
                                                // timeout, no-host and generic routes as a setup
                                                // failure.
                                                CloseableKt.closeFinally(writer, caught);
                                                throw rethrown;
                                            } catch (SocketTimeoutException nested) {
                                                timeout = nested;
                                                break l3;
                                            } catch (UnknownHostException nested) {
                                                unknownHost = nested;
                                                break l4;
                                            } catch (Exception nested) {
                                                error = nested;
                                                break l5;
                                            }
                                        } catch (Throwable nested) {
                                            failure = nested;
                                            break l2;
                                        }
                                    }
                                }
                                FeedbackResult result;
                                l6: {
                                    int responseCode;
                                    l7: {
                                        BufferedReader errorReader;
                                        l8: {
                                            String validationBody;
                                            l9: {
                                                BufferedReader validationReader;
                                                l10: {
                                                    BufferedReader responseReader;
                                                    try {
                                                        try {
                                                            // Closing the writer ends the request body, so it
                                                            // has to happen before getResponseCode reads the
                                                            // reply.
                                                            writer.close();
                                                            // getResponseCode blocks until the status line
                                                            // arrives or the 15000 ms read timeout expires.
                                                            responseCode = connection.getResponseCode();
                                                            // 200 or 201 read the body from getInputStream. 401
                                                            // gives FeedbackUnauthorized. 422 reads the error
                                                            // body as validation errors. 429 gives
                                                            // FeedbackRateLimited. Any other code reads and
                                                            // drops the error body, so a 500 becomes
                                                            // FeedbackGenericError("Server error: 500").
                                                            if (responseCode != 200 && responseCode != 201) {
                                                                if (responseCode != 401) {
                                                                    if (responseCode != 422) {
                                                                        if (responseCode != 429) {
                                                                            // getErrorStream can return null when the reply has
                                                                            // no body. A null stream skips the read and goes
                                                                            // straight, through l7, to the server-error result.
                                                                            InputStream errorStream = connection.getErrorStream();
                                                                            if (errorStream != null) {
                                                                                InputStreamReader streamReader = new InputStreamReader(errorStream);
                                                                                errorReader = new BufferedReader(streamReader);
                                                                                break l8;
                                                                            }
                                                                            break l7;
                                                                        }
                                                                        // 429 maps to FeedbackRateLimited without reading
                                                                        // the error body. It still leaves through l6, so the
                                                                        // connection is disconnected.
                                                                        result = FeedbackRateLimited.INSTANCE;
                                                                        break l6;
                                                                    }
                                                                    // For 422, a missing error stream falls back to the
                                                                    // empty JSON object "{}". This way
                                                                    // parseFeedbackValidationError always receives some
                                                                    // text.
                                                                    InputStream errorStream = connection.getErrorStream();
                                                                    if (errorStream != null) {
                                                                        InputStreamReader streamReader = new InputStreamReader(errorStream);
                                                                        validationReader = new BufferedReader(streamReader);
                                                                        break l10;
                                                                    }
                                                                    validationBody = "{}";
                                                                    break l9;
                                                                }
                                                                // 401 maps to FeedbackUnauthorized without reading
                                                                // any body.
                                                                result = FeedbackUnauthorized.INSTANCE;
                                                                break l6;
                                                            }
                                                            // HttpURLConnection's getInputStream throws for
                                                            // error statuses, so only 200 and 201 read from it.
                                                            // Every other code reads getErrorStream instead.
                                                            InputStream inputStream = connection.getInputStream();
                                                            InputStreamReader streamReader = new InputStreamReader(inputStream);
                                                            responseReader = new BufferedReader(streamReader);
                                                        } catch (SocketTimeoutException caught) {
                                                            timeout = caught;
                                                            break l3;
                                                        } catch (UnknownHostException caught) {
                                                            unknownHost = caught;
                                                            break l4;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break l5;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break l2;
                                                    }
                                                    String responseBody;
                                                    try {
                                                        // readText loads the whole reply into one String
                                                        // before the reader is closed. If the read fails,
                                                        // the reader is closed and the failure goes through
                                                        // the same sorting by exception type.
                                                        responseBody = TextStreamsKt.readText(responseReader);
                                                    } catch (Throwable caught) {
                                                        try {
                                                            throw caught;
                                                        } catch (Throwable rethrown) {
                                                            try {
                                                                try {
                                                                    // These never run. Each gives the try a statement
                                                                    // that can throw the checked SocketTimeoutException
                                                                    // or UnknownHostException, which Java requires
                                                                    // before it allows a catch clause for that type.
                                                                    if (false) {
                                                                        throw (SocketTimeoutException) null;
                                                                    }
                                                                    if (false) {
                                                                        throw (UnknownHostException) null;
                                                                    }
                                                                    // closeFinally closes the reader. A failure in close
                                                                    // does not replace the read failure, which is
                                                                    // rethrown next.
                                                                    CloseableKt.closeFinally(responseReader, caught);
                                                                    throw rethrown;
                                                                } catch (SocketTimeoutException nested) {
                                                                    timeout = nested;
                                                                    break l3;
                                                                } catch (UnknownHostException nested) {
                                                                    unknownHost = nested;
                                                                    break l4;
                                                                } catch (Exception nested) {
                                                                    error = nested;
                                                                    break l5;
                                                                }
                                                            } catch (Throwable nested) {
                                                                failure = nested;
                                                                break l2;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            // The reader is closed before parsing, so no stream
                                                            // is left open if the parse fails. The parsed result
                                                            // then leaves through l6, which disconnects the
                                                            // connection.
                                                            responseReader.close();
                                                            // parseFeedbackResponse receives the full body text.
                                                            // Any exception it throws becomes a
                                                            // FeedbackGenericError carrying that exception's
                                                            // message.
                                                            result = PaymentRepository.parseFeedbackResponse(repository, responseBody);
                                                            break l6;
                                                        } catch (SocketTimeoutException caught) {
                                                            timeout = caught;
                                                            break l3;
                                                        } catch (UnknownHostException caught) {
                                                            unknownHost = caught;
                                                            break l4;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break l5;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break l2;
                                                    }
                                                }
                                                try {
                                                    // Uses the same read-then-close order as the success
                                                    // body. The text is kept in validationBody and
                                                    // parsed only after l9, so the read text and the
                                                    // "{}" fallback share one parse call.
                                                    validationBody = TextStreamsKt.readText(validationReader);
                                                } catch (Throwable caught) {
                                                    try {
                                                        throw caught;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (SocketTimeoutException) null;
                                                                }
                                                                if (false) {
                                                                    throw (UnknownHostException) null;
                                                                }
                                                                CloseableKt.closeFinally(validationReader, caught);
                                                                throw rethrown;
                                                            } catch (SocketTimeoutException nested) {
                                                                timeout = nested;
                                                                break l3;
                                                            } catch (UnknownHostException nested) {
                                                                unknownHost = nested;
                                                                break l4;
                                                            } catch (Exception nested) {
                                                                error = nested;
                                                                break l5;
                                                            }
                                                        } catch (Throwable nested) {
                                                            failure = nested;
                                                            break l2;
                                                        }
                                                    }
                                                }
                                                try {
                                                    try {
                                                        // After this close, control drops out of l9 into the
                                                        // shared validation parse below.
                                                        validationReader.close();
                                                    } catch (SocketTimeoutException caught) {
                                                        timeout = caught;
                                                        break l3;
                                                    } catch (UnknownHostException caught) {
                                                        unknownHost = caught;
                                                        break l4;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break l5;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break l2;
                                                }
                                            }
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (SocketTimeoutException) null;
                                                    }
                                                    if (false) {
                                                        throw (UnknownHostException) null;
                                                    }
                                                    // Reached with either the error-stream text or "{}",
                                                    // so a 422 with no body still yields a validation
                                                    // result rather than a generic error.
                                                    result = PaymentRepository.parseFeedbackValidationError(repository, validationBody);
                                                    break l6;
                                                } catch (SocketTimeoutException caught) {
                                                    timeout = caught;
                                                    break l3;
                                                } catch (UnknownHostException caught) {
                                                    unknownHost = caught;
                                                    break l4;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                    break l5;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l2;
                                            }
                                        }
                                        try {
                                            // For an unexpected status the error body is read and
                                            // its text dropped, draining the stream before the
                                            // reader is closed. Only the status code reaches the
                                            // result.
                                            TextStreamsKt.readText(errorReader);
                                        } catch (Throwable caught) {
                                            try {
                                                throw caught;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    try {
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        if (false) {
                                                            throw (UnknownHostException) null;
                                                        }
                                                        CloseableKt.closeFinally(errorReader, caught);
                                                        throw rethrown;
                                                    } catch (SocketTimeoutException nested) {
                                                        timeout = nested;
                                                        break l3;
                                                    } catch (UnknownHostException nested) {
                                                        unknownHost = nested;
                                                        break l4;
                                                    } catch (Exception nested) {
                                                        error = nested;
                                                        break l5;
                                                    }
                                                } catch (Throwable nested) {
                                                    failure = nested;
                                                    break l2;
                                                }
                                            }
                                        }
                                        try {
                                            try {
                                                errorReader.close();
                                            } catch (SocketTimeoutException caught) {
                                                timeout = caught;
                                                break l3;
                                            } catch (UnknownHostException caught) {
                                                unknownHost = caught;
                                                break l4;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break l5;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l2;
                                        }
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (SocketTimeoutException) null;
                                            }
                                            if (false) {
                                                throw (UnknownHostException) null;
                                            }
                                            // For example, a 503 reply yields
                                            // FeedbackGenericError("Server error: 503") whether or
                                            // not the error stream had a body.
                                            String serverError = "Server error: " + responseCode;
                                            result = new FeedbackGenericError(serverError);
                                        } catch (SocketTimeoutException caught) {
                                            timeout = caught;
                                            break l3;
                                        } catch (UnknownHostException caught) {
                                            unknownHost = caught;
                                            break l4;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break l5;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break l2;
                                    }
                                }
                                // Every status-mapped result leaves here, including those for 401,
                                // 422 and 429, so a normal return always disconnects.
                                connection.disconnect();
                                return result;
                            }
                            try {
                                error.getMessage();
                                String exceptionMessage = error.getMessage();
                                // A null exception message is replaced by "Unknown error", so the
                                // returned error always carries text.
                                String errorMessage = exceptionMessage == null ? "Unknown error" : exceptionMessage;
                                genericError = new FeedbackGenericError(errorMessage);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            // If the connection was opened, l1 disconnects it before returning. If
                            // openConnection itself threw, connection is null and the error is
                            // returned directly.
                            if (connection != null) {
                                break l1;
                            }
                            return genericError;
                        }
                        try {
                            // An UnknownHostException, thrown when the host name cannot be
                            // resolved, is reported as no internet connection.
                            genericError = new FeedbackGenericError("No internet connection");
                            if (connection != null) {
                                break l1;
                            }
                            return genericError;
                        } catch (Throwable caught) {
                            failure = caught;
                            break l2;
                        }
                    }
                    try {
                        // Every SocketTimeoutException that reaches this path, whether from
                        // connecting or reading, ends here.
                        genericError = new FeedbackGenericError("Connection timeout");
                    } catch (Throwable caught) {
                        failure = caught;
                        break l2;
                    }
                    if (connection != null) {
                        break l1;
                    }
                    return genericError;
                }
                // Throwables that are not Exceptions, and failures while building an error result,
                // land here. The connection is disconnected if it was opened, and the throwable
                // goes on to the outer catch.
                if (connection != null) {
                    connection.disconnect();
                }
                throw failure;
            }
            connection.disconnect();
            return genericError;
        } catch (Throwable error) {
            // Rethrows through sneakyThrow, so checked exceptions leave this method undeclared and
            // unchanged.
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds a fresh instance per call from the captured fields; the value argument is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each case casts the stored fields back to its state's types. A run therefore always
        // works on a new instance holding the same four values.
        switch (stateIndex) {
            case 0:
                return new AccountRequestWorker((AccountApi) this.repository, (String) message, (String) authToken, (String) payload, continuation, 0);
            case 2:
                return new AccountRequestWorker((PaymentRepository) this.repository, (FeedbackCategory) payload, (String) message, (String) authToken, continuation);
            default:
                // Passes index 3, so any stateIndex other than 0 or 2, including 1, becomes 3 in
                // the new instance.
                return new AccountRequestWorker((MainActivity) this.repository, (RegistrationViewModel) message, (State) authToken, (MutableState) payload, continuation, 3);
        }
    }

    /**
     * States 0 and 2 return whatever invokeSuspend returns, which is the request result. The
     * default always returns Unit.INSTANCE and drops the body's result.
     */
    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int state = this.stateIndex;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (state) {
            case 0:
                // The network bodies contain no suspension point. invokeSuspend therefore runs the
                // whole request before returning, blocking whichever thread the caller's
                // dispatcher supplies.
                return ((AccountRequestWorker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AccountRequestWorker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    // The call goes to a new worker rather than to this instance, so invoke can be
                    // called again with the same captured values.
                    AccountRequestWorker worker = (AccountRequestWorker) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    worker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs the body that stateIndex selects, with previousResult as the resumed value. State 0 is
     * written out inline, state 2 hands off to submitFeedback, and the default branch touches only
     * Compose state. In state 0 the labels play the same roles as in submitFeedback but in a
     * different order: l6 is the generic Exception path, l5 the timeout path, l4 the no-host path,
     * l3 and l2 rethrow, and l1 disconnects before returning.
     */
    @Override
    public final Object invokeSuspend(Object previousResult) {
        try {
            int state = this.stateIndex;
            // Stays null until openConnection returns. The failure catches after that copy it into
            // connectionOrCode, and the exit paths test connectionOrCode to decide whether to
            // disconnect.
            HttpURLConnection connection = null;
            // Holds the open connection on failure paths and the server's error code otherwise
            Object connectionOrCode = null;
            switch (state) {
                case 0:
                    {
                        // A failed previous result is rethrown before anything is sent.
                        ResultKt.throwOnFailure(previousResult);
                        VerifyEmailResult result;
                        l1: {
                            Throwable failure;
                            l2: {
                                l3: {
                                    l4: {
                                        l5: {
                                            Throwable error;
                                            l6: {
                                                try {
                                                    try {
                                                        // As in submitFeedback, these never run. They only
                                                        // let the checked-exception catch clauses below
                                                        // compile.
                                                        if (false) {
                                                            throw (SocketTimeoutException) null;
                                                        }
                                                        if (false) {
                                                            throw (UnknownHostException) null;
                                                        }
                                                        List baseUrls = ApiConfig.baseUrls;
                                                        // The verification endpoint is built from the
                                                        // current base URL on each run.
                                                        String endpoint = ApiConfig.currentBaseUrl + "/api/account/verify-email";
                                                        connection = ApiConfig.openConnection(new URL(endpoint));
                                                    } catch (SocketTimeoutException caught) {
                                                        // A timeout or unknown host while opening leaves
                                                        // connectionOrCode null, so the returned error skips
                                                        // disconnect.
                                                        break l5;
                                                    } catch (UnknownHostException caught) {
                                                        break l4;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break l6;
                                                    }
                                                } catch (Throwable caught) {
                                                    // A non-Exception throwable while opening goes to
                                                    // l3, which rethrows without disconnecting because
                                                    // nothing was opened.
                                                    failure = caught;
                                                    break l3;
                                                }
                                                String requestBody;
                                                OutputStream outputStream;
                                                UnknownHostException unknownHost;
                                                SocketTimeoutException timeout;
                                                try {
                                                    try {
                                                        // The bearer token for this request comes from
                                                        // payload. message holds the email and authToken
                                                        // holds the code.
                                                        String token = (String) this.payload;
                                                        connection.setRequestMethod("POST");
                                                        connection.setRequestProperty("Accept", "application/json");
                                                        connection.setRequestProperty("Content-Type",
                                                                "application/json");
                                                        connection.setRequestProperty("Authorization",
                                                                "Bearer ".concat(token));
                                                        connection.setConnectTimeout(15000);
                                                        connection.setReadTimeout(15000);
                                                        connection.setDoOutput(true);
                                                        connection.setDoInput(true);
                                                        Json json = ((AccountApi) this.repository).json;
                                                        KSerializer serializer = VerifyEmailRequest.Companion.serializer();
                                                        String email = (String) this.message;
                                                        String code = (String) this.authToken;
                                                        // Encodes VerifyEmailRequest(email, code) with
                                                        // AccountApi's Json before the output stream is
                                                        // requested.
                                                        requestBody = json.encodeToString(serializer, new VerifyEmailRequest(email, code));
                                                        outputStream = connection.getOutputStream();
                                                    } catch (SocketTimeoutException caught) {
                                                        timeout = caught;
                                                        // From here on, each failure catch copies the open
                                                        // connection into connectionOrCode so that the exit
                                                        // paths disconnect it.
                                                        connectionOrCode = connection;
                                                        break l5;
                                                    } catch (UnknownHostException caught) {
                                                        unknownHost = caught;
                                                        connectionOrCode = connection;
                                                        break l4;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        connectionOrCode = connection;
                                                        break l6;
                                                    }
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    connectionOrCode = connection;
                                                    break l2;
                                                }
                                                try {
                                                    // The body is written as bytes in the Charsets.UTF_8 charset
                                                    // rather than through a writer, unlike the feedback
                                                    // request.
                                                    byte[] bytes = requestBody.getBytes(Charsets.UTF_8);
                                                    outputStream.write(bytes);
                                                } catch (Throwable caught) {
                                                    try {
                                                        throw caught;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            try {
                                                                // closeFinally closes the output stream while
                                                                // keeping the write failure as the exception that is
                                                                // rethrown.
                                                                CloseableKt.closeFinally(outputStream, caught);
                                                                throw rethrown;
                                                            } catch (SocketTimeoutException nested) {
                                                                timeout = nested;
                                                                connectionOrCode = connection;
                                                                break l5;
                                                            } catch (UnknownHostException nested) {
                                                                unknownHost = nested;
                                                                connectionOrCode = connection;
                                                                break l4;
                                                            } catch (Exception nested) {
                                                                error = nested;
                                                                connectionOrCode = connection;
                                                                break l6;
                                                            }
                                                        } catch (Throwable nested) {
                                                            failure = nested;
                                                            connectionOrCode = connection;
                                                            break l2;
                                                        }
                                                    }
                                                }
                                                l7: {
                                                    ErrorResponse errorResponse;
                                                    try {
                                                        String errorBody;
                                                        try {
                                                            // Closing the output stream ends the request body,
                                                            // which must happen before the status is read.
                                                            outputStream.close();
                                                            int responseCode = connection.getResponseCode();
                                                            // 200 succeeds and 400 decodes the error body as an
                                                            // ErrorResponse. 409 gives VerifyEmailConflict, 410
                                                            // gives VerifyEmailExpired and 429 gives "Too many
                                                            // requests". Anything else reads and drops the error
                                                            // body, so a 500 yields VerifyEmailError("Server
                                                            // error: 500").
                                                            if (responseCode == 200) {
                                                                result = VerifyEmailSuccess.INSTANCE;
                                                                break l7;
                                                            }
                                                            if (responseCode != 400) {
                                                                if (responseCode != 429) {
                                                                    if (responseCode != 409) {
                                                                        if (responseCode != 410) {
                                                                            // The return value of readErrorBody is dropped on
                                                                            // this path; only the status code appears in the
                                                                            // result.
                                                                            AccountApi.readErrorBody((AccountApi) this.repository, connection);
                                                                            String serverError = "Server error: " + responseCode;
                                                                            result = new VerifyEmailError(serverError);
                                                                            break l7;
                                                                        }
                                                                        result = VerifyEmailExpired.INSTANCE;
                                                                        break l7;
                                                                    }
                                                                    result = new VerifyEmailConflict();
                                                                    break l7;
                                                                }
                                                                result = new VerifyEmailError("Too many requests");
                                                                break l7;
                                                            }
                                                            // Only the 400 branch keeps the error body, and its
                                                            // contents decide between too many attempts and an
                                                            // invalid code.
                                                            errorBody = AccountApi.readErrorBody((AccountApi) this.repository, connection);
                                                            // Set to null before decoding, so a failed decode
                                                            // leaves it null and the code falls back to the
                                                            // invalid-code result.
                                                            errorResponse = null;
                                                        } catch (SocketTimeoutException caught) {
                                                            timeout = caught;
                                                            connectionOrCode = connection;
                                                            break l5;
                                                        } catch (UnknownHostException caught) {
                                                            unknownHost = caught;
                                                            connectionOrCode = connection;
                                                            break l4;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            connectionOrCode = connection;
                                                            break l6;
                                                        }
                                                        try {
                                                            Json json = ((AccountApi) this.repository).json;
                                                            // A null body is decoded as the empty object "{}".
                                                            String errorJson = errorBody == null ? "{}" : errorBody;
                                                            // Any decoding exception is caught and ignored just
                                                            // below, and the request still returns InvalidCode
                                                            // with the default text.
                                                            errorResponse = (ErrorResponse) json.decodeFromString(ErrorResponse.Companion.serializer(), errorJson);
                                                        } catch (Exception caught) {}
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        connectionOrCode = connection;
                                                        break l2;
                                                    }
                                                    if (errorResponse != null) {
                                                        try {
                                                            try {
                                                                if (false) {
                                                                    throw (SocketTimeoutException) null;
                                                                }
                                                                if (false) {
                                                                    throw (UnknownHostException) null;
                                                                }
                                                                // The server's error code replaces the null in
                                                                // connectionOrCode and is compared with
                                                                // "max_attempts" next. This path returns through the
                                                                // normal exit, which disconnects connection
                                                                // directly.
                                                                connectionOrCode = errorResponse.error;
                                                            } catch (SocketTimeoutException caught) {
                                                                timeout = caught;
                                                                connectionOrCode = connection;
                                                                break l5;
                                                            } catch (UnknownHostException caught) {
                                                                unknownHost = caught;
                                                                connectionOrCode = connection;
                                                                break l4;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                connectionOrCode = connection;
                                                                break l6;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            connectionOrCode = connection;
                                                            break l2;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            if (false) {
                                                                throw (SocketTimeoutException) null;
                                                            }
                                                            if (false) {
                                                                throw (UnknownHostException) null;
                                                            }
                                                            // For example, a 400 whose decoded error is
                                                            // "max_attempts" gives VerifyEmailMaxAttempts. Any
                                                            // other code, or a body that would not decode, gives
                                                            // InvalidCode with the decoded message, or "Invalid
                                                            // code" when no message was decoded.
                                                            if (Intrinsics.areEqual(connectionOrCode, "max_attempts")) {
                                                                result = VerifyEmailMaxAttempts.INSTANCE;
                                                            } else {
                                                                String detail;
                                                                if (errorResponse == null || (detail = errorResponse.message) == null) {
                                                                    detail = "Invalid code";
                                                                }
                                                                result = new InvalidCode(detail);
                                                            }
                                                        } catch (SocketTimeoutException caught) {
                                                            timeout = caught;
                                                            connectionOrCode = connection;
                                                            break l5;
                                                        } catch (UnknownHostException caught) {
                                                            unknownHost = caught;
                                                            connectionOrCode = connection;
                                                            break l4;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            connectionOrCode = connection;
                                                            break l6;
                                                        }
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        connectionOrCode = connection;
                                                        break l2;
                                                    }
                                                }
                                                // Every status-mapped result leaves here and
                                                // disconnects, including a 400 where
                                                // connectionOrCode holds a string code rather than
                                                // the connection.
                                                connection.disconnect();
                                                return result;
                                            }
                                            try {
                                                error.getMessage();
                                                String exceptionMessage = error.getMessage();
                                                // A null exception message becomes "Unknown error".
                                                String errorMessage = exceptionMessage == null ? "Unknown error" : exceptionMessage;
                                                result = new VerifyEmailError(errorMessage);
                                                // On this path a non-null connectionOrCode means the
                                                // connection was opened, so l1 disconnects it before
                                                // returning the error.
                                                if (connectionOrCode != null) {
                                                    break l1;
                                                }
                                                return result;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                        }
                                        try {
                                            // A SocketTimeoutException from opening, writing or
                                            // reading maps to this message.
                                            result = new VerifyEmailError("Connection timeout");
                                            if (connectionOrCode != null) {
                                                break l1;
                                            }
                                            return result;
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break l3;
                                        }
                                    }
                                    try {
                                        // An UnknownHostException, raised when the host name
                                        // cannot be resolved, is reported as no internet
                                        // connection.
                                        result = new VerifyEmailError("No internet connection");
                                        if (connectionOrCode != null) {
                                            break l1;
                                        }
                                        return result;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                    }
                                }
                            }
                            // Non-Exception throwables, and failures while building an error
                            // result, disconnect an opened connection and then propagate.
                            if (connectionOrCode != null) {
                                connection.disconnect();
                            }
                            throw failure;
                        }
                        connection.disconnect();
                        return result;
                    }
                case 2:
                    return submitFeedback(previousResult);
                default:
                    {
                        // Reads the screen and the auth state from Compose state objects; this
                        // body does no I/O and never suspends.
                        MutableState screenState = (MutableState) this.payload;
                        ResultKt.throwOnFailure(previousResult);
                        State authState = (State) this.authToken;
                        int initialValue = MainActivity.initialValue;
                        // This runs only while registration succeeded and the screen is AUTH_PROFILE
                        // or MAIN (a deep link's sign-in). It consumes the sign-in, so later runs
                        // do nothing.
                        if (((AuthUiState) authState.getValue()).registrationSuccess && ((AppScreen) screenState.getValue() == AppScreen.AUTH_PROFILE || (AppScreen) screenState.getValue() == AppScreen.MAIN)) {
                            // The reported email is the Google account email when there is one.
                            // Otherwise the entered email is used, and a blank entry is reported
                            // as null.
                            String accountEmail = ((AuthUiState) authState.getValue()).googleUserEmail;
                            if (accountEmail == null) {
                                accountEmail = ((AuthUiState) authState.getValue()).email;
                                if (StringsKt.isBlank(accountEmail)) {
                                    accountEmail = null;
                                }
                            }
                            // The method is "google" when a Google email exists, else "telegram"
                            // when the entered email is blank, else "email". For example, no
                            // Google email plus a non-blank entered email reports "email" together
                            // with that email.
                            String authMethod = ((AuthUiState) authState.getValue()).googleUserEmail != null ? "google"
                                    : StringsKt.isBlank(((AuthUiState) authState.getValue()).email) ? "telegram" : "email";
                            ConnectionViewModel model = ((MainActivity) this.repository).connectionViewModel;
                            // If connectionViewModel was never set, this throws
                            // UninitializedPropertyAccessException before anything is reported or
                            // consumed, so registrationSuccess stays set.
                            if (model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                                throw null;
                            }
                            // Completion is reported before consumeRegistrationSuccess and before the
                            // switch to MAIN.
                            model.onRegistrationComplete(((AuthUiState) authState.getValue()).trialDaysRemaining, ((AuthUiState) authState.getValue()).trialExpiresAt, accountEmail, authMethod);
                            ((RegistrationViewModel) this.message).consumeRegistrationSuccess();
                            // Once the sign-in is consumed, the registrationSuccess check above
                            // fails on later runs, even though the screen stays MAIN.
                            screenState.setValue(AppScreen.MAIN);
                        }
                        // The default body always returns Unit, whether or not the check passed.
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws any Throwable without declaring it. At the call site T is inferred as
     * RuntimeException, and the cast is unchecked at runtime, so the original exception object
     * propagates unchanged. It never returns; callers write throw sneakyThrow(e) only so the
     * compiler sees the statement end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
