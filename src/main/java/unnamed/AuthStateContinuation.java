/*
 * Holds state while a suspending call is resumed. The call's result is stored and the sign bit of
 * state is set before control re-enters FlowSupport.collectCatching with this continuation.
 */
package unnamed;

public final class AuthStateContinuation extends ContinuationImpl {
     public Object result;
     public Throwable error;
     public int state;

     public AuthStateContinuation(Continuation continuation) {
          super(continuation);
     }

     @Override
     public final Object invokeSuspend(Object result) {
          this.result = result;
          this.state |= Integer.MIN_VALUE;
          return FlowSupport.collectCatching(null, null, null, this);
     }
}
