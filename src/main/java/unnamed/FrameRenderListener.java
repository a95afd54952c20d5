/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderedHandler, and both kinds behave
 * alike. Below API 30 the presentation time is posted as message 0 at the front of the owner's
 * handler queue, ahead of pending messages; from API 30 the owner is called directly on the
 * callback thread. nanoTime is not used.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final FrameRenderedHandler owner;

    public FrameRenderListener(CodecAdapter adapter, FrameRenderedHandler owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTime, long nanoTime) {
        switch (this.kind) {
            case 0: {
                FrameRenderedHandler target = this.owner;
                Handler handler = target.handler;
                if (PlatformUtil.SDK_INT < 30) {
                    // The 64-bit timestamp travels as two ints in the message.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTime >> 32), (int) presentationTime));
                } else {
                    target.onFrameRendered(presentationTime);
                }
                return;
            }
            default: {
                FrameRenderedHandler target = this.owner;
                Handler handler = target.handler;
                if (PlatformUtil.SDK_INT < 30) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTime >> 32), (int) presentationTime));
                } else {
                    target.onFrameRendered(presentationTime);
                }
                return;
            }
        }
    }
}
