/*
 * Flow collector that fails on the first emitted value by rethrowing the stored throwable
 * unchanged, checked or not.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ThrowingFlowCollector implements FlowCollector {

   public final Throwable throwable;

   public ThrowingFlowCollector(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // sneakyThrow always throws, so this throw is never reached; the return type only lets emit
      // be written as a throw statement.
      throw sneakyThrow(this.throwable);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
