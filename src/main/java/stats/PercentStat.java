/*
 * Immutable value holding one named statistic for the visiting and home sides, plus a flag marking
 * it as a percentage. equals, hashCode and toString cover all four fields, so two instances with
 * equal fields behave as the same key in maps and sets.
 */
package stats;

import kotlin.jvm.internal.Intrinsics;

public final class PercentStat {
   private final int visitScore;
   private final int homeScore;
   private final String statName;
   private final boolean isPercent;

   public PercentStat(int visitScore, int homeScore, String statName, boolean isPercent) {
      Intrinsics.checkNotNullParameter(statName, "statName");
      this.visitScore = visitScore;
      this.homeScore = homeScore;
      this.statName = statName;
      this.isPercent = isPercent;
   }

   public final int getHomeScore() {
      return this.homeScore;
   }

   public final String getStatName() {
      return this.statName;
   }

   public final int getVisitScore() {
      return this.visitScore;
   }

   public final boolean isPercent() {
      return this.isPercent;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentStat)) {
         return false;
      } else {
         PercentStat that = (PercentStat)other;
         if (this.visitScore != that.visitScore) {
            return false;
         } else if (this.homeScore != that.homeScore) {
            return false;
         } else if (!Intrinsics.areEqual(this.statName, that.statName)) {
            return false;
         } else {
            return this.isPercent == that.isPercent;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard multiply-by-31 fold, with the flag adding 1 or 0. For example, visitScore 2,
      // homeScore 3, name hash h and isPercent true give ((2*31+3)*31+h)*31+1 = (2015+h)*31+1, and
      // int overflow simply wraps.
      int result = ((this.visitScore * 31 + this.homeScore) * 31 + this.statName.hashCode()) * 31;
      int percent = this.isPercent ? 1 : 0;
      int percentHash = percent;
      if (percent != 0) {
         percentHash = 1;
      }

      return result + percentHash;
   }

   @Override
   public String toString() {
      return "PercentStat(visitScore=" + this.visitScore + ", homeScore=" + this.homeScore + ", statName=" + this.statName + ", isPercent=" + this.isPercent + ")";
   }
}
