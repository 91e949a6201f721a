/*
 * Immutable row with left and right values and a statistic name. Null values become empty strings,
 * so those getters never return null, while a null name is rejected with an exception when the
 * object is built.
 */
package stats;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the match statistics table: the two teams' values and the statistic's name.
 */
public final class DataStatItem {
   private final String leftValue;
   private final String rightValue;
   private final String statName;

   public DataStatItem(String leftValue, String rightValue, String statName) {
      Intrinsics.checkNotNullParameter(statName, "statName");
      this.leftValue = leftValue == null ? "" : leftValue;
      this.rightValue = rightValue == null ? "" : rightValue;
      this.statName = statName;
   }

   public final String getLeftValue() {
      return this.leftValue;
   }

   public final String getRightValue() {
      return this.rightValue;
   }

   public final String getStatName() {
      return this.statName;
   }
}
