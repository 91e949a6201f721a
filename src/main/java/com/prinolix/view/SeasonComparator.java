/*
 * A stateless comparison function on season beans, shared through one instance, that puts higher
 * season numbers first.
 */
package com.prinolix.view;

import com.rentarex.result.SameSeasonSeriesBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SeasonComparator extends Lambda implements Function2 {

    public static final SeasonComparator INSTANCE = new SeasonComparator();

    SeasonComparator() {
        super(2);
    }

    // Orders seasons from the highest number down
    public final Integer compareSeason(SameSeasonSeriesBean o1, SameSeasonSeriesBean o2) {
        // Seasons 2 and 5 give 5 - 2 = 3, which is positive, so season 5 sorts before season 2.
        return o2.getSeasonNumber() - o1.getSeasonNumber();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return compareSeason((SameSeasonSeriesBean) o1, (SameSeasonSeriesBean) o2);
    }
}
