/*
 * Abstract Binder implementing IInterface and RemoteInterface, with a VERSION constant of 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderBase extends Binder implements RemoteInterface, IInterface {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
