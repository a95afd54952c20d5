/*
 * Declares one contract that combines cancellation, suspending await, access to the completed
 * value, channel iteration and suspending collection.
 */
package unnamed;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface CancellableDeferred {
    void cancel(CancellationException cancellationException);

    Object await(Continuation continuation);

    Object getCompleted();

    ChannelIterator iterator();

    Object collect(Continuation continuation);
}
