/*
 * Immutable pair of float coefficients with value equality and a readable string form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(final float distanceCoefficient, final float velocityCoefficient) {
        super();
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    /**
     * Float.compare is used instead of ==, so two NaN coefficients count as equal while 0.0f and
     * -0.0f do not. This keeps equals consistent with Float.hashCode.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        final FlingResult flingResult = (FlingResult) other;
        if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
            return false;
        }
        if (Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(distance) + hash(velocity), using the same two fields that equals
     * compares.
     */
    @Override
    public int hashCode() {
        int n = 31 * Float.hashCode(this.distanceCoefficient);
        return n + Float.hashCode(this.velocityCoefficient);
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("FlingResult(distanceCoefficient=");
        stringBuilder.append(this.distanceCoefficient);
        stringBuilder.append(", velocityCoefficient=");
        stringBuilder.append(this.velocityCoefficient);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
