/*
 * Exposes SUCCESS as 0; assigned in the static block, so it is not a compile-time constant.
 */
package unnamed;

public abstract class GmsConstants extends com.google.android.gms.common.a {
    public static final int SUCCESS;

    static {
        SUCCESS = 0;
    }

}
