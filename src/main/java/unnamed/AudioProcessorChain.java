/*
 * Runs audio through an ordered list of AudioProcessor stages, passing each stage's output buffer
 * on as the next stage's input. flush rebuilds the active list and gives each active stage a fresh
 * output buffer, so it must run before processInput or isComplete. activeProcessors and
 * outputBuffers share indexes: slot i holds the latest output of stage i. processInput pumps data
 * until a pass moves nothing, and isComplete then reports whether the last stage has ended and
 * drained. Two chains are equal when they hold the same processor objects in the same order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AudioProcessorChain {
    public final ImmutableList processors;
    public final ArrayList<AudioProcessor> activeProcessors;
    public ByteBuffer[] outputBuffers;
    public boolean ended;

    public AudioProcessorChain(ImmutableList processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList<>();
        this.outputBuffers = new ByteBuffer[0];
        AudioProcessor.AudioFormat unsetFormat = AudioProcessor.AudioFormat.NOT_SET;
        this.ended = false;
    }

    public final void flush() {
        ArrayList<AudioProcessor> arrayList = this.activeProcessors;
        arrayList.clear();
        this.ended = false;
        int i = 0;
        int i2 = 0;
        while (true) {
            ImmutableList all = this.processors;
            if (i2 >= all.size()) {
                break;
            }
            AudioProcessor processor = (AudioProcessor) all.get(i2);
            processor.flush();
            // isActive is asked only after flush, so whether a stage joins the chain depends on
            // its state after flushing. Inactive stages are left out, and no data passes through
            // them.
            if (processor.isActive()) {
                arrayList.add(processor);
            }
            i2++;
        }
        // The array is sized to the active stages only, so lastIndex is -1 when none are active.
        this.outputBuffers = new ByteBuffer[arrayList.size()];
        while (true) {
            int last = lastIndex();
            if (i > last) {
                return;
            }
            this.outputBuffers[i] = ((AudioProcessor) arrayList.get(i)).getOutput();
            i++;
        }
    }

    public final int lastIndex() {
        return this.outputBuffers.length - 1;
    }

    public final boolean isComplete() {
        // True only if ended is set, the last active stage reports ended and its output has no
        // bytes left. Earlier stages are not checked.
        return this.ended && ((AudioProcessor) this.activeProcessors.get(lastIndex())).isEnded() && !this.outputBuffers[lastIndex()].hasRemaining();
    }

    public final boolean isAdaptive() {
        return !this.activeProcessors.isEmpty();
    }

    // Feeds each stage with the previous stage's output until no stage makes progress.
    public final void processInput(ByteBuffer buffer) {
        boolean madeProgress = true;
        while (madeProgress) {
            madeProgress = false;
            for (int i = 0; i <= lastIndex(); i++) {
                // A stage runs again only after the next stage has fully drained its previous
                // output, so unread output is never replaced.
                if (!this.outputBuffers[i].hasRemaining()) {
                    ArrayList<AudioProcessor> arrayList = this.activeProcessors;
                    AudioProcessor processor = arrayList.get(i);
                    if (processor.isEnded()) {
                        // An ended stage whose output is drained signals end of stream to the
                        // following stage. The last stage has no successor to signal.
                        if (!this.outputBuffers[i].hasRemaining() && i < lastIndex()) {
                            arrayList.get(i + 1).queueEndOfStream();
                        }
                    } else {
                        // Stage 0 reads the caller's buffer while it has bytes, and the shared
                        // empty buffer otherwise. Later stages read the buffer of the stage before
                        // them.
                        ByteBuffer input = i > 0 ? this.outputBuffers[i - 1] : buffer.hasRemaining() ? buffer : AudioProcessor.EMPTY_BUFFER;
                        long remainingBefore = input.remaining();
                        processor.queueInput(input);
                        this.outputBuffers[i] = processor.getOutput();
                        // Example: if stage 0 takes 100 bytes from a 4096-byte input,
                        // remainingBefore minus remaining is 100 > 0, so another pass follows. A
                        // pass where no stage consumes or emits anything ends the loop. With no
                        // active stages the loop body never runs and buffer is left untouched.
                        madeProgress |= (remainingBefore - ((long) input.remaining())) > 0 || this.outputBuffers[i].hasRemaining();
                    }
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProcessorChain)) {
            return false;
        }
        ImmutableList other = ((AudioProcessorChain) obj).processors;
        ImmutableList own = this.processors;
        if (own.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < own.size(); i++) {
            // Elements are compared by reference. Identical element lists give identical list hash
            // codes, so hashCode agrees with equals.
            if (own.get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.processors.hashCode();
    }
}
