/*
 * Final e03 subclass, also typed as rv0, that hands its binder, string and int straight to the e03
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends e03 implements rv0 {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
