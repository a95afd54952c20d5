/*
 * Groups the media context, sample queue and format reader for one track. TrueHD support is
 * created only when the track format's sample MIME type is "audio/true-hd".
 */
package unnamed;

public final class AudioSampleTracker {

  public final MediaContext mediaContext;
  public final SampleQueue sampleQueue;
  public final FormatReader formatReader;
  public final TrueHdSupport trueHdSupport;

  public int pendingCount;

  public AudioSampleTracker(
      MediaContext mediaContext, SampleQueue sampleQueue, FormatReader formatReader) {
    this.mediaContext = mediaContext;
    this.sampleQueue = sampleQueue;
    this.formatReader = formatReader;
    // Any other MIME type, or a null one, leaves trueHdSupport null, so code that uses it must
    // check for null.
    this.trueHdSupport =
        "audio/true-hd".equals(mediaContext.format.sampleMimeType)
            ? new TrueHdSupport()
            : null;
  }
}
