/*
 * xd2 result carrying the Throwable a read failed with and the version given to the base. A null
 * throwable is rejected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadErrorResult extends xd2 {

    public final Throwable readException;

    public ReadErrorResult(Throwable readException, int version) {
        super(version);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.readException = readException;
    }
}
