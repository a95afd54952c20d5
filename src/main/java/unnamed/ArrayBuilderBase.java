package unnamed;

/** Stands for PrimitiveArrayBuilder's ensureCapacity() with its default argument, as ArrayBuilders does. */
public final class ArrayBuilderBase extends ArrayBuilders {
}
