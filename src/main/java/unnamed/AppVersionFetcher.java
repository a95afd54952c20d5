/*
 * Coroutine body that fetches app version data over HTTP in one of two modes chosen at
 * construction. Mode 0 requests the current version and hands the body to the installer's
 * parseVersionInfo; any other mode requests the version list and hands it to parseVersionHistory.
 * invoke builds a fresh copy through create and runs invokeSuspend, which performs the whole
 * blocking request in one pass. Failures come back as VersionInfoError or VersionHistoryError
 * objects carrying a short message, and a finally block disconnects the connection whenever one
 * was opened.
 */
package unnamed;

import kotlin.ResultKt;
import com.tordalix.app.core.ApiConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppVersionFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 fetches the current app version, 1 the version history
    public final int mode;
    /**
     * Receives the response body on success; create passes the same installer to every copy it
     * makes.
     */
    public final UpdateInstaller installer;

    /**
     * The arity 2 given to SuspendLambda matches invoke's two arguments, the scope and the
     * continuation.
     */
    public AppVersionFetcher(UpdateInstaller updateInstaller, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.installer = updateInstaller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.mode;
        UpdateInstaller updateInstaller = this.installer;
        // Any mode other than 0 becomes 1 here, so a copy made from mode 5 runs the
        // version-history branch, the same branch invokeSuspend's default case takes.
        switch (i) {
            case 0:
                return new AppVersionFetcher(updateInstaller, continuation, 0);
            default:
                return new AppVersionFetcher(updateInstaller, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call runs on a new instance from create, and Unit is passed as the initial
                // successful result that throwOnFailure accepts.
                return ((AppVersionFetcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppVersionFetcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        // Fallback for the generic catch when the caught exception carries no message.
        String errorMessage = "Unknown error";
        // Starts null so the finally block skips disconnect when building the URL or opening the
        // connection fails before a connection exists.
        HttpURLConnection httpURLConnectionOpenConnection = null;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result; with Unit it does
                // nothing.
                ResultKt.throwOnFailure(obj);
                try {
                    List list = ApiConfig.baseUrls;
                    try {
                        // The base URL is read at call time, so whatever ApiConfig.currentBaseUrl
                        // holds at that moment decides the host, and the path is appended directly
                        // to it.
                        URL url = new URL(ApiConfig.currentBaseUrl + "/api/app-version");
                        httpURLConnectionOpenConnection = ApiConfig.openConnection(url);
                        httpURLConnectionOpenConnection.setRequestMethod("GET");
                        httpURLConnectionOpenConnection.setRequestProperty("Accept", "application/json");
                        // Both limits are 15000 ms; exceeding either surfaces as
                        // SocketTimeoutException and ends in the Connection timeout result.
                        httpURLConnectionOpenConnection.setConnectTimeout(15000);
                        httpURLConnectionOpenConnection.setReadTimeout(15000);
                        // getResponseCode sends the request; only exactly 200 counts as success,
                        // so other 2xx codes such as 204 fall through to the server-error path.
                        int responseCode = httpURLConnectionOpenConnection.getResponseCode();
                        if (responseCode == 200) {
                            InputStream inputStream = httpURLConnectionOpenConnection.getInputStream();
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                            String body;
                            try {
                                // readText consumes the whole stream into one string; if it
                                // throws, closeFinally closes the reader and the original
                                // throwable is rethrown, to be mapped by the catch clauses below.
                                body = TextStreamsKt.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            // The reader is closed before parsing, so the installer only receives
                            // the finished string.
                            bufferedReader.close();
                            return this.installer.parseVersionInfo(body);
                        }
                        // the error body is read and discarded
                        InputStream errorStream = httpURLConnectionOpenConnection.getErrorStream();
                        if (errorStream != null) {
                            InputStreamReader inputStreamReader = new InputStreamReader(errorStream);
                            BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader);
                            try {
                                TextStreamsKt.readText(bufferedReader2);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader2, th);
                                throw th;
                            }
                            bufferedReader2.close();
                        }
                        // Only the status code goes into the message, so a 503 reply yields Server
                        // error: 503.
                        return new VersionInfoError("Server error: " + responseCode);
                    } catch (SocketTimeoutException unused) {
                        return new VersionInfoError("Connection timeout");
                    } catch (UnknownHostException unused2) {
                        return new VersionInfoError("No internet connection");
                    } catch (Exception e) {
                        // Any other exception, such as another I/O failure or a malformed URL,
                        // returns its own message, or Unknown error when that message is null.
                        String message = e.getMessage();
                        if (message != null) {
                            errorMessage = message;
                        }
                        return new VersionInfoError(errorMessage);
                    }
                } finally {
                    // Runs after each return above, so the connection is released for success and
                    // error results alike.
                    if (httpURLConnectionOpenConnection != null) {
                        httpURLConnectionOpenConnection.disconnect();
                    }
                }
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    List list2 = ApiConfig.baseUrls;
                    try {
                        // Same flow as mode 0 but against the version-list path, with results
                        // parsed by parseVersionHistory and failures wrapped in
                        // VersionHistoryError.
                        URL url2 = new URL(ApiConfig.currentBaseUrl + "/api/app-versions");
                        httpURLConnectionOpenConnection = ApiConfig.openConnection(url2);
                        httpURLConnectionOpenConnection.setRequestMethod("GET");
                        httpURLConnectionOpenConnection.setRequestProperty("Accept", "application/json");
                        httpURLConnectionOpenConnection.setConnectTimeout(15000);
                        httpURLConnectionOpenConnection.setReadTimeout(15000);
                        int responseCode2 = httpURLConnectionOpenConnection.getResponseCode();
                        if (responseCode2 == 200) {
                            InputStream inputStream2 = httpURLConnectionOpenConnection.getInputStream();
                            BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(inputStream2));
                            String body2;
                            try {
                                body2 = TextStreamsKt.readText(bufferedReader3);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader3, th);
                                throw th;
                            }
                            bufferedReader3.close();
                            return this.installer.parseVersionHistory(body2);
                        }
                        // the error body is read and discarded
                        InputStream errorStream2 = httpURLConnectionOpenConnection.getErrorStream();
                        if (errorStream2 != null) {
                            InputStreamReader inputStreamReader2 = new InputStreamReader(errorStream2);
                            BufferedReader bufferedReader4 = new BufferedReader(inputStreamReader2);
                            try {
                                TextStreamsKt.readText(bufferedReader4);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader4, th);
                                throw th;
                            }
                            bufferedReader4.close();
                        }
                        return new VersionHistoryError("Server error: " + responseCode2);
                    } catch (SocketTimeoutException unused3) {
                        return new VersionHistoryError("Connection timeout");
                    } catch (UnknownHostException unused4) {
                        return new VersionHistoryError("No internet connection");
                    } catch (Exception e2) {
                        String message2 = e2.getMessage();
                        if (message2 != null) {
                            errorMessage = message2;
                        }
                        return new VersionHistoryError(errorMessage);
                    }
                } finally {
                    if (httpURLConnectionOpenConnection != null) {
                        httpURLConnectionOpenConnection.disconnect();
                    }
                }
        }
    }
}
