package unnamed

/**
 * A sequence of values: the first from [firstFactory], each later one from [nextFunction] applied to
 * the one before; a null ends it (what GeneratorIterator reads).
 */
interface SequenceGenerator<T : Any> {
    val firstFactory: () -> T?
    val nextFunction: (T) -> T?
}
