/*
 * Splits input.text into the ranges between matches found by input.matcher, producing them lazily
 * one at a time. hasNext and next share a three-way state, so each range is computed once and held
 * until taken.
 */
package unnamed

class MatchIterator(val input: MatcherInput) : Iterator<IntRange> {
    var nextIndex = 0.coerceIn(0, input.text.length)
    var nextRange: IntRange? = null
    var rangeStart = nextIndex
    var matchCount = 0
    /**
     * -1 means not yet computed, 1 a range waits in nextRange, 0 the end was reached.
     */
    var state = -1

    private fun computeNext() {
        val input = input
        val text = input.text
        val nextIndex = nextIndex
        if (nextIndex < 0) {
            this.state = 0
            this.nextRange = null
            return
        }
        else if ((input.limit > 0 && ++matchCount >= input.limit) || nextIndex > text.length) {
            nextRange = rangeStart..text.lastIndex
            this.nextIndex = -1
        }
        else {
            val match = input.matcher.invoke(text, nextIndex)
            if (match == null) {
                nextRange = rangeStart..text.lastIndex
                this.nextIndex = -1
            }
            else {
                val index = match.first
                val length = match.second
                nextRange = rangeStart until index
                rangeStart = index + length
                // After an empty match the search moves one place on so it cannot stick at the
                // same index; a comma at 1 in a,b gives 0..0, then 2..2.
                this.nextIndex = rangeStart + (if (length == 0) 1 else 0)
            }
        }
        this.state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

    override fun next() : IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()
        val range = nextRange as IntRange
        nextRange = null
        state = -1
        return range
    }
}
