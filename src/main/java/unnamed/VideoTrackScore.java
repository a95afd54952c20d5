/*
 * Scores one video track against TrackSelectionParams at construction. It stores the flags and
 * ranks that compareCandidates orders by and that isSubstitutableFor uses to decide whether two
 * tracks can be mixed. exceedsLimits is true when every known width, height, frame rate and
 * bitrate is at or below the maximums. withinLimits is true when each is at or above the minimums.
 * A value of -1 counts as unknown and passes, and both flags need needsCodecCheck.
 */
package unnamed;

import androidx.media3.common.Format;

public final class VideoTrackScore extends TrackScore {
    public final TrackSelectionParams params;
    public final boolean allowsAnyMatch;
    public final boolean exceedsLimits;
    public final boolean withinLimits;
    public final boolean supportsCodec;
    public final int width;
    public final int pixelCount;
    public final int roleScore;
    public final boolean isDefaultRole;
    public final int languageIndex;
    public final boolean isHardwareAccelerated;
    public final boolean isSoftwareDecoder;
    public final int codecRank;
    public final int supportLevel;

    public VideoTrackScore(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParams params, int formatSupport, int androidVersionSupport, boolean needsCodecCheck) {
        super(rendererIndex, group, trackIndex);
        this.params = params;
        ImmutableSequence preferredMimeTypes = params.preferredMimeTypes;
        // Selects the support bits with values 8 and 16, or only 16 when non-seamless adaptiveness
        // is off. The mask is used both for allowsAnyMatch and for the level 2 check.
        int adaptiveMask = params.allowNonSeamlessAdaptiveness ? 24 : 16;
        int ineligible = 0;
        this.allowsAnyMatch = params.allowMixedMimeAdaptiveness && (androidVersionSupport & adaptiveMask) != 0;
        // within the maximum size, frame rate and bitrate
        this.exceedsLimits = needsCodecCheck
                && (this.format.width == -1 || this.format.width <= params.maxWidth)
                && (this.format.height == -1 || this.format.height <= params.maxHeight)
                && (this.format.frameRate == -1.0f || this.format.frameRate <= params.maxFrameRate)
                && (this.format.bitrate == -1 || this.format.bitrate <= params.maxBitrate);
        // within the minimum size, frame rate and bitrate
        this.withinLimits = needsCodecCheck
                && (this.format.width == -1 || this.format.width >= params.minWidth)
                && (this.format.height == -1 || this.format.height >= params.minHeight)
                && (this.format.frameRate == -1.0f || this.format.frameRate >= params.minFrameRate)
                && (this.format.bitrate == -1 || this.format.bitrate >= params.minBitrate);
        this.supportsCodec = TrackSupportChecker.isSupported(formatSupport, false);
        Format format = this.format;
        this.width = format.bitrate;
        // An unknown width or height gives -1 rather than a product; a 1920 by 1080 format gives
        // 2073600.
        this.pixelCount = (format.width == -1 || format.height == -1) ? -1 : format.width * format.height;
        int roleFlags = format.roleFlags;
        int preferredRoleFlags = params.preferredRoleFlags;
        int matchIndex = Integer.MAX_VALUE;
        // An exact nonzero match of role flags scores Integer.MAX_VALUE. Otherwise the score is
        // the count of shared flag bits, so flags 0b101 against preferred 0b100 give 1.
        this.roleScore = (roleFlags != 0 && roleFlags == preferredRoleFlags) ? Integer.MAX_VALUE : Integer.bitCount(roleFlags & preferredRoleFlags);
        int ownRoleFlags = this.format.roleFlags;
        // A track with no role flags, or with bit 1 set, counts as default.
        this.isDefaultRole = ownRoleFlags == 0 || (ownRoleFlags & 1) != 0;
        // languageIndex becomes the position of the first preferred MIME type equal to the track's
        // sampleMimeType. It stays Integer.MAX_VALUE when none match or the type is null.
        for (int index = 0; index < preferredMimeTypes.size(); index++) {
            String mimeType = this.format.sampleMimeType;
            if (mimeType != null && mimeType.equals(preferredMimeTypes.get(index))) {
                matchIndex = index;
                break;
            }
        }
        this.languageIndex = matchIndex;
        // Of the two bits in 0x180, only 128 may be set: 0x80 alone gives true, while 0x180 gives
        // false.
        this.isHardwareAccelerated = (formatSupport & 0x180) == 128;
        this.isSoftwareDecoder = (formatSupport & 0x40) == 64;
        Format current = this.format;
        String preferredMime = current.sampleMimeType;
        int rank;
        // codec preference by MIME type
        if (preferredMime != null) {
            // Unlisted or null MIME types rank 0, below every listed codec.
            rank = switch (preferredMime) {
                case "video/dolby-vision" -> 5;
                case "video/av01" -> 4;
                case "video/hevc" -> 3;
                case "video/avc" -> 1;
                case "video/x-vnd.on2.vp9" -> 2;
                default -> 0;
            };
        } else {
            rank = 0;
        }
        this.codecRank = rank;
        boolean withinMax = this.exceedsLimits;
        TrackSelectionParams selectionParams = this.params;
        // The level is 0 when the role flags have 0x4000 set, when the format is unsupported under
        // allowExceedRendererCapabilities, or when the max limits fail without
        // exceedConstraintsIfNecessary. Level 2 needs plain support, both limit checks, a known
        // bitrate, neither forced-bitrate option and an adaptive support bit. Any eligible track
        // short of that is level 1.
        this.supportLevel = (current.roleFlags & 0x4000) == 0
                && TrackSupportChecker.isSupported(formatSupport, selectionParams.allowExceedRendererCapabilities)
                && (withinMax || selectionParams.exceedConstraintsIfNecessary)
                ? (TrackSupportChecker.isSupported(formatSupport, false) && this.withinLimits && withinMax
                        && current.bitrate != -1 && !selectionParams.forceLowestBitrate
                        && !selectionParams.forceHighestSupportedBitrate && (adaptiveMask & formatSupport) != 0 ? 2 : 1)
                : ineligible;
    }

    public static int compareCandidates(VideoTrackScore a, VideoTrackScore b) {
        // Each step decides only when the earlier ones tie. So codec support outranks role score,
        // which outranks default role, then the limit flags, then MIME preference, then the
        // decoder flags.
        CompareChain ordering = CompareChain.START.compareFlags(a.supportsCodec, b.supportsCodec).compare(a.roleScore, b.roleScore).compareFlags(a.isDefaultRole, b.isDefaultRole).compareFlags(a.exceedsLimits, b.exceedsLimits).compareFlags(a.withinLimits, b.withinLimits).compareUsing(a.languageIndex, b.languageIndex, IndexOrdering.PREFERRED_FIRST);
        ordering = ordering.compareFlags(a.isHardwareAccelerated, b.isHardwareAccelerated).compareFlags(a.isSoftwareDecoder, b.isSoftwareDecoder);
        // codecRank breaks the remaining ties only when the first track is both hardware
        // accelerated and flagged by bit 0x40.
        if (a.isHardwareAccelerated && a.isSoftwareDecoder) {
            ordering = ordering.compare(a.codecRank, b.codecRank);
        }

        return ordering.result();
    }

    @Override
    public final int getSupportLevel() {
        return this.supportLevel;
    }

    @Override
    public final boolean isSubstitutableFor(TrackScore otherTrack) {
        // Two tracks can be substituted when their MIME types match or any match is allowed, and
        // when their decoder flags agree unless mixed decoder support is allowed.
        VideoTrackScore other = (VideoTrackScore)otherTrack;
        return (allowsAnyMatch || ObjectUtil.areEqual(format.sampleMimeType, other.format.sampleMimeType))
            && (params.allowMixedDecoderSupport || (isHardwareAccelerated == other.isHardwareAccelerated && isSoftwareDecoder == other.isSoftwareDecoder));
    }
}
