/*
 * Runs one authenticated GET against the payment API and turns the outcome into a result value, as
 * a Kotlin suspend lambda. requestKind chooses both the endpoint and the parser: history for 0,
 * methods for anything else. create copies the kind, repository and token into a fresh instance,
 * and invoke runs that instance's invokeSuspend with Unit. The body does blocking
 * HttpURLConnection I/O with no suspension point, so it finishes in one call. Every Exception
 * becomes an ErrorResult. On every path the connection is disconnected if it was opened.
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
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

public final class PaymentFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 fetches the payment history, any other value the payment methods.
    public final int requestKind;
    /**
     * Repository handed to the static parse helpers together with the response body.
     */
    public final PaymentRepository this$0;
    /**
     * Bearer token sent in the Authorization header of every request this instance makes.
     */
    public final String $token;

    /**
     * Arity 2 matches Function2: the coroutine scope and the continuation that invoke receives.
     */
    public PaymentFetchCoroutine(int requestKind, Continuation continuation, PaymentRepository paymentRepository, String str) {
        super(2, continuation);
        this.requestKind = requestKind;
        this.this$0 = paymentRepository;
        this.$token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero kind is normalised to 1, which still selects the methods branch in
        // invokeSuspend.
        switch (this.requestKind) {
            case 0:
                return new PaymentFetchCoroutine(0, continuation, this.this$0, this.$token);
            default:
                return new PaymentFetchCoroutine(1, continuation, this.this$0, this.$token);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.requestKind) {
            case 0:
                // Both branches do the same thing: build a fresh instance bound to the given
                // continuation and start it with Unit.
                return ((PaymentFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PaymentFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.requestKind) {
            case 0: {
                // Rethrows if obj carries a failed Result; on a normal start obj is Unit and
                // nothing happens.
                ResultKt.throwOnFailure(obj);
                HttpURLConnection httpURLConnection = null;
                PaymentHistoryResult result;
                try {
                    try {
                        List list = ApiConfig.baseUrls;
                        // The base URL is read at call time, so changing it between calls changes
                        // where later requests go.
                        httpURLConnection = ApiConfig.openConnection(new URL(ApiConfig.currentBaseUrl + "/api/payments/history"));
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.setRequestProperty("Accept", "application/json");
                        httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(this.$token));
                        // 15000 ms, or 15 s, for both connect and read; expiry throws
                        // SocketTimeoutException, which is mapped to TIMEOUT below.
                        httpURLConnection.setConnectTimeout(15000);
                        httpURLConnection.setReadTimeout(15000);
                        // This call sends the request, and the status code alone picks the branch.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode == 200) {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            String text;
                            try {
                                // Reads the whole body into memory; on failure closeFinally closes
                                // the reader, keeping any close error as suppressed, and the
                                // original throwable goes on to the catches below.
                                text = TextStreamsKt.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                            // A 200 response is parsed by the repository; parse failures that
                            // throw an Exception land in the UNKNOWN catch.
                            result = PaymentRepository.parseHistory(this.this$0, text);
                        } else if (responseCode == 401) {
                            // 401 gets its own singleton rather than an ErrorResult.
                            result = PaymentHistoryUnauthorized.INSTANCE;
                        } else {
                            // getErrorStream can return null when the server sent no body, and
                            // then reading is skipped.
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                // The error body is read but not used.
                                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(errorStream));
                                try {
                                    TextStreamsKt.readText(bufferedReader2);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(bufferedReader2, th);
                                    throw th;
                                }
                                bufferedReader2.close();
                            }
                            // For example, a 503 reply gives the message "Server error: 503".
                            result = new ErrorResult("Server error: " + responseCode, PaymentErrorType.SERVER_ERROR);
                        }
                    } catch (SocketTimeoutException unused) {
                        // Both specific catches are IOException subclasses and must stay ahead of
                        // the general Exception catch, or they would never be reached.
                        result = new ErrorResult("Connection timeout", PaymentErrorType.TIMEOUT);
                    } catch (UnknownHostException unused2) {
                        result = new ErrorResult("No internet connection", PaymentErrorType.NETWORK_ERROR);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // An exception with a null message falls back to "Unknown error".
                        result = new ErrorResult(message != null ? message : "Unknown error", PaymentErrorType.UNKNOWN);
                    }
                } catch (Throwable th) {
                    // Only a Throwable that is not an Exception, such as an Error, reaches here;
                    // the connection is released before it is rethrown.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw th;
                }
                // Normal exit: the result is already fixed, so disconnecting cannot change it.
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                HttpURLConnection httpURLConnection = null;
                PaymentMethodsResult result;
                try {
                    try {
                        List list = ApiConfig.baseUrls;
                        // Same request shape as the history branch, aimed at the methods endpoint.
                        httpURLConnection = ApiConfig.openConnection(new URL(ApiConfig.currentBaseUrl + "/api/payments/methods"));
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.setRequestProperty("Accept", "application/json");
                        httpURLConnection.setRequestProperty("Authorization", "Bearer ".concat(this.$token));
                        httpURLConnection.setConnectTimeout(15000);
                        httpURLConnection.setReadTimeout(15000);
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode == 200) {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            String text;
                            try {
                                text = TextStreamsKt.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                            // Parsed by the repository's methods parser instead of the history
                            // one.
                            result = PaymentRepository.parseMethods(this.this$0, text);
                        } else if (responseCode == 401) {
                            // The methods result type has its own nested Unauthorized singleton.
                            result = PaymentMethodsResult.Unauthorized.INSTANCE;
                        } else {
                            InputStream errorStream = httpURLConnection.getErrorStream();
                            if (errorStream != null) {
                                // The error body is read but not used.
                                BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(errorStream));
                                try {
                                    TextStreamsKt.readText(bufferedReader2);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(bufferedReader2, th);
                                    throw th;
                                }
                                bufferedReader2.close();
                            }
                            // Errors share the ErrorResult type with the history branch, so
                            // ErrorResult fits both result types.
                            result = new ErrorResult("Server error: " + responseCode, PaymentErrorType.SERVER_ERROR);
                        }
                    } catch (SocketTimeoutException unused) {
                        result = new ErrorResult("Connection timeout", PaymentErrorType.TIMEOUT);
                    } catch (UnknownHostException unused2) {
                        result = new ErrorResult("No internet connection", PaymentErrorType.NETWORK_ERROR);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        result = new ErrorResult(message != null ? message : "Unknown error", PaymentErrorType.UNKNOWN);
                    }
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw th;
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return result;
            }
        }
    }
}
