/*
 * Shared lambda of one argument that ignores its argument and returns Unit; INSTANCE lets callers
 * reuse one object instead of allocating.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EmptyPlacementAction extends Lambda implements Function1 {
   /**
    * Arity 1 matches the Function1 interface it implements.
    */
   public static final EmptyPlacementAction INSTANCE = new EmptyPlacementAction(1);

   public EmptyPlacementAction(int arity) {
      super(arity);
   }

   // Placement block that places nothing.
   @Override
   public final Object invoke(Object placementScope) {
      return Unit.INSTANCE;
   }
}
