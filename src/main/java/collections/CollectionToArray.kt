package collections

private object EmptyArray {
    val ARRAY: Array<Any?> = arrayOfNulls(0)
}

fun Collection<*>.toArray(): Array<Any?> {
    val expectedSize = size
    // Shortcut if the collection is empty
    if (expectedSize == 0) return EmptyArray.ARRAY
    val iterator = iterator()
    // The size can claim elements the iterator never produces, so the iterator gets the final say.
    if (!iterator.hasNext()) return EmptyArray.ARRAY

    var result = arrayOfNulls<Any?>(expectedSize)
    var size = 0
    while (true) {
        result[size++] = iterator.next()
        if (size >= result.size) {
            if (!iterator.hasNext()) return result // no further elements
            // Multiplying first and then using an unsigned shift keeps the result correct when
            // size * 3 overflows Int. For example, size 10 gives (31) ushr 1 = 15.
            val newSize = (size * 3 + 1).ushr(1) // grow by 1.5, avoiding potential overflow
            // If growth did not increase the length, the size is pinned to 2147483645; once even
            // that is full, the growth step throws.
            val newSizeEstimate = if (newSize > size) newSize else if (size < 2147483645) 2147483645 else throw OutOfMemoryError()
            result = result.copyOf(newSizeEstimate)
        } else if (!iterator.hasNext()) {
            // The buffer is usually sized from the collection's own size, so trimming happens only
            // when the iterator ran out earlier than that size promised.
            return result.copyOf(size)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val expectedSize = size
    if (expectedSize == 0) {
        // Even with nothing to copy, the null in slot 0 tells the caller that zero elements were
        // written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // reuse the given array if it is large enough, else allocate one of the same component type
    var result = if (expectedSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, expectedSize) as Array<Any?>
    var size = 0
    while (true) {
        result[size++] = iterator.next()
        if (size >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            val newSize = (size * 3 + 1).ushr(1) // grow by 1.5x, avoiding potential overflow
            val newSizeEstimate = if (newSize > size) newSize else if (size < 2147483645) 2147483645 else throw OutOfMemoryError()
            result = result.copyOf(newSizeEstimate)
        } else if (!iterator.hasNext()) { // no further elements
            // A caller-supplied array keeps its length, and the null right after the last element
            // marks where the copied data ends.
            if (result !== array) {
                return result.copyOf(size)
            } else {
                // mark the end of the copied elements
                array[size] = null
                return array
            }
        }
    }
}
