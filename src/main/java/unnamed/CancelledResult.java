/*
 * Exceptional completion record for a cancelled continuation, carrying a resumed flag that can be
 * updated atomically.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledResult extends CompletedExceptionally {
   // Looked up by name through resumedUpdater.
   private volatile int _resumed$volatile = 0;
   /**
    * The updater finds the field by its exact name when the class initializes, so renaming
    * _resumed$volatile breaks loading of this class.
    */
   public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledResult.class, "_resumed$volatile");

   public CancelledResult(Continuation continuation, Throwable cause, boolean handled) {
      // A null cause is replaced by a CancellationException that names the continuation; handled
      // is passed through unchanged.
      super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
   }
}
