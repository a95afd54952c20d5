/*
 * Wraps an integer handle as a Compose disposable-effect result; Compose calls dispose when the
 * effect leaves composition or its keys change.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class HandleDisposable implements DisposableEffectResult {
    public final int handle;

    public HandleDisposable(int newId) {
        this.handle = newId;
    }

    @Override
    public final void dispose() {
        int id = this.handle;
    }

    private final void resetLocal() {

    }

    private final void releaseAll() {

    }


}
