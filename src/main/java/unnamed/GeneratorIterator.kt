package unnamed

class GeneratorIterator<T : Any>(val generator: SequenceGenerator<T>) : Iterator<T> {
    var nextValue: T? = null
    var state: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    fun computeNext() {
        // The first value comes from firstFactory, and each later one from nextFunction applied to
        // the previous. A null ends the sequence.
        nextValue = if (state == -2) {
            generator.firstFactory()
        } else {
            // Non-null here, because computeNext runs only when state is negative, never after the
            // sequence is done.
            generator.nextFunction(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue!!
        // The value is kept as input for nextFunction but marked as consumed.
        state = -1 // we have consumed the value, need to compute the next one lazily
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }
}
