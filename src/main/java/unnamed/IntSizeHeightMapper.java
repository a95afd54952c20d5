/*
 * Turns a function on heights into a function on boxed IntSize values that keeps the width and
 * replaces the height with heightMapper's result.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import unnamed.compose.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

public final class IntSizeHeightMapper extends Lambda implements Function1 {
    public final Function1 heightMapper;

    public IntSizeHeightMapper(Function1 heightMapper) {
        super(1);
        this.heightMapper = heightMapper;
    }

    @Override
    public final Object invoke(Object o) {
        long size = IntSize.unbox_impl(o);
        int width = IntSize.getWidth_impl(size);
        Integer height = IntSize.getHeight_impl(size);
        // For a size of 100 by 40 and a mapper that doubles its input, the result is 100 by 80;
        // the mapper must return a Number.
        return IntSize.box_impl(IntSizeKt.IntSize(width, ((Number) this.heightMapper.invoke(height)).intValue()));
    }
}
