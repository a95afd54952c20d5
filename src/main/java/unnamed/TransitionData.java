/*
 * An immutable bundle of optional fade, slide, size-change and scale specs, plus a hold flag and a
 * map of extra effects. Equality and hashing cover all six fields. A second constructor takes a
 * bit mask that replaces chosen arguments with their defaults.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.Scale;
import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Slide;
import androidx.compose.animation.Fade;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Scale scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, LinkedHashMap effectsMap, int mask) {
        // For example, mask 0x21 nulls fade and substitutes EmptyMaps.EMPTY for the map. Bit 0x10
        // has no matching parameter: when it is set, hold is false, and when it is clear, hold is
        // true.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale, (mask & 0x10) == 0, (mask & 0x20) != 0 ? EmptyMaps.EMPTY : effectsMap);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Null specs match null through Intrinsics.areEqual, the hold flags must be identical, and
        // the maps are compared with their own equals.
        return Intrinsics.areEqual(this.fade, transitionData.fade) && Intrinsics.areEqual(this.slide, transitionData.slide) && Intrinsics.areEqual(this.changeSize, transitionData.changeSize) && Intrinsics.areEqual(this.scale, transitionData.scale) && this.hold == transitionData.hold && Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Fade fadeSpec = this.fade;
        int i = 0;
        // The four specs are chained with the usual multiplier of 31, with a null spec counting as
        // 0. When all four are null the running value stays 0.
        int hashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        Slide slideSpec = this.slide;
        int hashCode2 = (hashCode + (slideSpec == null ? 0 : slideSpec.hashCode())) * 31;
        ChangeSize changeSizeSpec = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSizeSpec == null ? 0 : changeSizeSpec.hashCode())) * 31;
        Scale scaleSpec = this.scale;
        if (scaleSpec != null) {
            i = scaleSpec.hashCode();
        }
        // The spec chain and the hold flag go through SecurityUtils.hashMixFlag, and the map's
        // hash is added on top. The map is dereferenced here, so a null effectsMap throws
        // NullPointerException.
        return this.effectsMap.hashCode() + SecurityUtils.hashMixFlag((hashCode3 + i) * 31, 31, this.hold);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
