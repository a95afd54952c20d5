/*
 * Runs a remote call and routes its outcome into a TaskCompleter. A failed status becomes an
 * ApiException, other exceptions are passed through as they are, and a normal run sets the result
 * to FALSE. run() calls execute() and converts its failures, so execute() is where the result is
 * set on success.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class CompleterCallback extends BaseCallback {
    public final TaskCompleter taskCompleter;

    public CompleterCallback(TaskCompleter taskCompleter) {
        super(4);
        this.taskCompleter = taskCompleter;
    }

    @Override
    public final void reportStatus(Status status) {
        // The status is wrapped so the task's consumer receives an exception that carries it.
        ApiException apiException = new ApiException(status);
        this.taskCompleter.setException(apiException);
    }

    @Override
    public final void reportException(Exception exc) {
        this.taskCompleter.setException(exc);
    }

    @Override
    public final void run(ApiCallbackHolder apiCallbackHolder) throws DeadObjectException {
        try {
            // keeps the checked catch clauses below valid for the compiler
            if (false) {
                throw (DeadObjectException) null;
            }
            execute(apiCallbackHolder);
        } catch (DeadObjectException e) {
            reportStatus(ErrorMapper.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            // Other remote failures end the task with a status mapped by ErrorMapper and are not
            // rethrown.
            reportStatus(ErrorMapper.toStatus(e2));
        } catch (RuntimeException e3) {
            // Runtime errors skip status mapping and reach the completer unchanged.
            this.taskCompleter.setException(e3);
        }
    }

    @Override
    public final void register(ListenerRegistry listenerRegistry, boolean z) {
    }

    @Override
    public final boolean autoResolvesFeatures(ApiCallbackHolder apiCallbackHolder) {
        if (apiCallbackHolder.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Feature[] requiredFeatures(ApiCallbackHolder apiCallbackHolder) {
        if (apiCallbackHolder.listeners.get(null) == null) {
            return null;
        }
        throw new ClassCastException();
    }

    public final void execute(ApiCallbackHolder apiCallbackHolder) {
        if (apiCallbackHolder.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        // Completes the task with FALSE once no listener is stored under the null key.
        this.taskCompleter.setResult(Boolean.FALSE);
    }
}
