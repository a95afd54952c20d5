/*
 * Builds the next SemaphoreSegmentNode from a segment id and the previous node. CREATE_SEGMENT is
 * the shared instance, registered with its base as a two-argument reference to createSegment.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends ReferenceBase implements Function2 {
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 arrives boxed and must be a Number, or the cast throws; the new node's third argument
        // is always 0.
        long id = ((Number) p1).longValue();
        SemaphoreSegmentNode previous = (SemaphoreSegmentNode) p2;
        // Reading the constant makes sure its holder class is initialized.
        int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegmentNode(id, previous, 0);
    }
}
