/*
 * Immutable track-selection options copied from a Builder on top of BaseOptions: fifteen boolean
 * switches, per-renderer selection overrides and per-renderer disabled flags. equals compares all
 * of these. hashCode covers only the superclass hash and the booleans, which still keeps equal
 * objects hashing alike. The static block creates a default-built instance and several strings
 * without storing any of them.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class TrackSelectionOptions extends BaseOptions {
    public static final int DEFAULT_FLAGS;
    public final boolean forceLowestBitrate;
    public final boolean forceHighestSupportedBitrate;
    public final boolean allowVideoMixedMimeTypeAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final boolean allowAudioMixedMimeTypeAdaptiveness;
    public final boolean allowAudioMixedSampleRateAdaptiveness;
    public final boolean allowAudioMixedChannelCountAdaptiveness;
    public final boolean exceedRendererCapabilitiesIfNecessary;
    public final boolean exceedAudioConstraintsIfNecessary;
    public final boolean exceedVideoConstraintsIfNecessary;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowAudioNonSeamlessAdaptiveness;
    public final boolean tunnelingEnabled;
    public final boolean allowVideoNonSeamlessAdaptivenessForAudio;
    public final boolean forceSelectionOverride;
    public final SparseArray selectionOverrides;
    public final SparseBooleanArray rendererDisabledFlags;

    static {
        // DEFAULT_FLAGS is always 0.
        DEFAULT_FLAGS = 0;
        // The default-built instance is not kept anywhere.
        final Builder builder = new Builder();
        new TrackSelectionOptions(builder);
        final int i = Util.sdkInt;
        // The base-36 strings for 1000 to 1018 are computed and discarded.
        Integer.toString(1000, 36);
        Integer.toString(1001, 36);
        Integer.toString(1002, 36);
        Integer.toString(1003, 36);
        Integer.toString(1004, 36);
        Integer.toString(1005, 36);
        Integer.toString(1006, 36);
        Integer.toString(1007, 36);
        Integer.toString(1008, 36);
        Integer.toString(1009, 36);
        Integer.toString(1010, 36);
        Integer.toString(1011, 36);
        Integer.toString(1012, 36);
        Integer.toString(1013, 36);
        Integer.toString(1014, 36);
        Integer.toString(1015, 36);
        Integer.toString(1016, 36);
        Integer.toString(1017, 36);
        Integer.toString(1018, 36);
    }

    /**
     * Copies every field from the builder. The two sparse arrays are taken by reference, so they
     * are the same objects the builder holds.
     */
    public TrackSelectionOptions(final Builder builder) {
        super(builder);
        this.forceLowestBitrate = builder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
        this.allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = builder.allowVideoNonSeamlessAdaptiveness;
        this.allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
        this.allowAudioMixedSampleRateAdaptiveness = builder.allowAudioMixedSampleRateAdaptiveness;
        this.allowAudioMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.exceedRendererCapabilitiesIfNecessary = builder.exceedRendererCapabilitiesIfNecessary;
        this.exceedAudioConstraintsIfNecessary = builder.exceedAudioConstraintsIfNecessary;
        this.exceedVideoConstraintsIfNecessary = builder.exceedVideoConstraintsIfNecessary;
        this.allowMultipleAdaptiveSelection = builder.allowMultipleAdaptiveSelection;
        this.allowAudioNonSeamlessAdaptiveness = builder.allowAudioNonSeamlessAdaptiveness;
        this.tunnelingEnabled = builder.tunnelingEnabled;
        this.allowVideoNonSeamlessAdaptivenessForAudio = builder.allowVideoNonSeamlessAdaptivenessForAudio;
        this.forceSelectionOverride = builder.forceSelectionOverride;
        this.selectionOverrides = builder.selectionOverrides;
        this.rendererDisabledFlags = builder.rendererDisabledFlags;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (TrackSelectionOptions.class != o.getClass()) {
            return false;
        }
        final TrackSelectionOptions trackSelectionOptions = (TrackSelectionOptions) o;
        // Besides the superclass check, all fifteen booleans must match before the sparse arrays
        // are examined.
        if (!super.equals(trackSelectionOptions) || this.forceLowestBitrate != trackSelectionOptions.forceLowestBitrate || this.forceHighestSupportedBitrate != trackSelectionOptions.forceHighestSupportedBitrate || this.allowVideoMixedMimeTypeAdaptiveness != trackSelectionOptions.allowVideoMixedMimeTypeAdaptiveness || this.allowVideoNonSeamlessAdaptiveness != trackSelectionOptions.allowVideoNonSeamlessAdaptiveness || this.allowAudioMixedMimeTypeAdaptiveness != trackSelectionOptions.allowAudioMixedMimeTypeAdaptiveness || this.allowAudioMixedSampleRateAdaptiveness != trackSelectionOptions.allowAudioMixedSampleRateAdaptiveness || this.allowAudioMixedChannelCountAdaptiveness != trackSelectionOptions.allowAudioMixedChannelCountAdaptiveness || this.exceedRendererCapabilitiesIfNecessary != trackSelectionOptions.exceedRendererCapabilitiesIfNecessary || this.exceedAudioConstraintsIfNecessary != trackSelectionOptions.exceedAudioConstraintsIfNecessary || this.exceedVideoConstraintsIfNecessary != trackSelectionOptions.exceedVideoConstraintsIfNecessary || this.allowMultipleAdaptiveSelection != trackSelectionOptions.allowMultipleAdaptiveSelection || this.allowAudioNonSeamlessAdaptiveness != trackSelectionOptions.allowAudioNonSeamlessAdaptiveness || this.tunnelingEnabled != trackSelectionOptions.tunnelingEnabled || this.allowVideoNonSeamlessAdaptivenessForAudio != trackSelectionOptions.allowVideoNonSeamlessAdaptivenessForAudio || this.forceSelectionOverride != trackSelectionOptions.forceSelectionOverride) {
            return false;
        }
        // Equal sizes plus every key of this array present in the other means the key sets match,
        // because keys are unique. The stored boolean values themselves are not compared.
        final SparseBooleanArray otherFlags = trackSelectionOptions.rendererDisabledFlags;
        final SparseBooleanArray flags = this.rendererDisabledFlags;
        final int size = flags.size();
        if (otherFlags.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (otherFlags.indexOfKey(flags.keyAt(i)) < 0) {
                return false;
            }
        }
        // Overrides use the same size-and-key check. Then, for each renderer, the two maps must be
        // the same size, and every key of this map must exist in the other with a value that
        // Util.areEqual accepts.
        final SparseArray otherOverrides = trackSelectionOptions.selectionOverrides;
        final SparseArray overrides = this.selectionOverrides;
        final int overridesSize = overrides.size();
        if (otherOverrides.size() != overridesSize) {
            return false;
        }
        for (int i = 0; i < overridesSize; i++) {
            final int indexOfKey = otherOverrides.indexOfKey(overrides.keyAt(i));
            if (indexOfKey < 0) {
                return false;
            }
            final Map map = (Map) overrides.valueAt(i);
            final Map otherMap = (Map) otherOverrides.valueAt(indexOfKey);
            if (otherMap.size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final TrackGroupSet key = (TrackGroupSet) entry.getKey();
                if (!otherMap.containsKey(key) || !Util.areEqual(entry.getValue(), otherMap.get(key))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts from super.hashCode() + 31 and folds in each boolean as 1 or 0 with multiplier 31, in
     * declaration order. With every boolean false the result is (super.hashCode() + 31) * 31^15,
     * wrapped to int. The sparse arrays are left out, which equal objects tolerate since they
     * share every hashed input.
     */
    @Override
    public int hashCode() {
        final int n = (((((((((((((((super.hashCode() + 31) * 31 + (this.forceLowestBitrate ? 1 : 0)) * 31 + (this.forceHighestSupportedBitrate ? 1 : 0)) * 31 + (this.allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedMimeTypeAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedSampleRateAdaptiveness ? 1 : 0)) * 31 + (this.allowAudioMixedChannelCountAdaptiveness ? 1 : 0)) * 31 + (this.exceedRendererCapabilitiesIfNecessary ? 1 : 0)) * 31 + (this.exceedAudioConstraintsIfNecessary ? 1 : 0)) * 31 + (this.exceedVideoConstraintsIfNecessary ? 1 : 0)) * 31 + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 31 + (this.allowAudioNonSeamlessAdaptiveness ? 1 : 0)) * 31 + (this.tunnelingEnabled ? 1 : 0)) * 31 + (this.allowVideoNonSeamlessAdaptivenessForAudio ? 1 : 0)) * 31 + (this.forceSelectionOverride ? 1 : 0);
        return n;
    }
}
