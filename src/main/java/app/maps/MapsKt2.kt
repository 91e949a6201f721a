package app.maps

import kotlin.Pair as Pair2

fun emptyMap_(): Map<Any?,Any?> = emptyMap()

fun createHashMapOf(vararg pairs: Pair2<Any?, Any?>) = HashMap<Any?, Any?>(pairs.size.mapCapacity()).apply {putPairsArray(this,pairs)}

fun putAllPairs(map:MutableMap<Any?, Any?>, pairs: Iterable<Pair2<Any?, Any?>>) {
    for ((key, value) in pairs) {
        map[key] = value
    }
}

fun putPairsArray(map:MutableMap<Any?, Any?>, pairs: Array<out Pair2<Any?, Any?>>) {
    // Later pairs with a duplicate key overwrite earlier ones, so the last value for a key wins.
    for ((key, value) in pairs) {
        map[key] = value
    }
}

fun putPairsInto(pairs: Iterable<Pair2<Any?, Any?>>, map:MutableMap<Any?, Any?>): MutableMap<Any?, Any?> {
    putAllPairs(map, pairs)
    return map
}
fun toMap_(pairs: Iterable<Pair2<Any?, Any?>>): Map<Any?, Any?> {
    if (pairs is Collection) {
        return when (pairs.size) {
            0 -> emptyMap_()
            // A List is read by index so that no iterator is created for the single element.
            1 -> mapOfPair(if (pairs is List) pairs[0] else pairs.iterator().next())
            else -> putPairsInto(pairs, LinkedHashMap(pairs.size.mapCapacity()))
        }
    }
    // A plain Iterable has no size up front, so the map is filled first and then shrunk to a
    // shared empty or singleton form.
    return optimizeMap(putPairsInto(pairs, LinkedHashMap()))
}


/**
 * If this map is empty, returns an empty singleton map.
 * If this map contains more than one entry, returns this map.
 * @return if the map contains one entry, the singleton map with that entry, otherwise the original map.
 */

fun optimizeMap(map: Map<Any?,Any?>): Map<Any?,Any?> {
    return when (map.size) {
        0 -> emptyMap_()
        1 -> map.toSingletonMap()
        else -> map
    }
}

// The standard library keeps these three helpers internal; the same rules, for this file.
private fun Int.mapCapacity(): Int = when {
    this < 3 -> this + 1
    this < (1 shl 30) -> ((this / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

private fun mapOfPair(pair: Pair2<Any?, Any?>): Map<Any?, Any?> = java.util.Collections.singletonMap(pair.first, pair.second)

private fun Map<Any?, Any?>.toSingletonMap(): Map<Any?, Any?> =
    with(entries.iterator().next()) { java.util.Collections.singletonMap(key, value) }
