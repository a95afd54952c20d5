/*
 * Static helpers: two FIPS checks built on FipsChecker.isFipsEnabled, a state-ordinal check, and
 * small integer and string combiners that add, multiply or append their arguments.
 */
package unnamed;

public abstract class SecurityUtils {
    /**
     * The int argument is ignored; the result depends only on FipsChecker.
     */
    public static final boolean isNotFips(int i) {
        return !FipsChecker.isFipsEnabled();
    }

    // True unless FIPS mode is enabled and Conscrypt is not a BoringSSL FIPS build.
    public static final boolean isFipsBuild(int i) {
        if (FipsChecker.isFipsEnabled()) {
            Boolean isBoringSslFIPSBuild;
            try {
                isBoringSslFIPSBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                FipsChecker.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                isBoringSslFIPSBuild = Boolean.FALSE;
            }
            if (!isBoringSslFIPSBuild) {
                return false;
            }
        }
        return true;
    }

    // Throws for each of the four known state ordinals.
    public static final void failOnState(int state) {
        // Ordinals outside 0 to 3 fall through, and the method returns normally.
        int i = StateOrdinals.ordinal(state);
        if (i == 0) {
            throw null;
        }
        if (i == 1) {
            throw null;
        }
        if (i == 2) {
            throw null;
        }
        if (i == 3) {
            throw null;
        }
    }

    public static int sumOf3(int i, int i2, int i3) {
        // Only the first argument goes through IntHelperKt.hashOf, and the sum wraps on int
        // overflow.
        return IntHelperKt.hashOf(i) + i2 + i3;
    }

    public static int sumOf4(int i, int i2, int i3, int i4) {
        return IntHelperKt.hashOf(i) + i2 + i3 + i4;
    }

    public static int hashMix(int tag, int hash, String x) {
        // Example: tag 1, hash 31 and x "a" give (97 + 1) * 31 = 3038.
        return (x.hashCode() + tag) * hash;
    }

    public static int hashMixFlag(int tag, int hash, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so tag 0, hash 2 and true give
        // 2462.
        return (Boolean.hashCode(flag) + tag) * hash;
    }

    public static StringBuilder buildMixedString(String prefix, int magic, String suffix, int separator, String value) {
        // The ints are appended as decimal text, so "a", 5, "b", 7, "c" yields "a5b7c".
        return new StringBuilder(prefix).append(magic).append(suffix).append(separator).append(value);
    }

    public static StringBuilder concatStrings(String x, String y, String z, String w, String v) {
        return new StringBuilder(x).append(y).append(z).append(w).append(v);
    }
}
