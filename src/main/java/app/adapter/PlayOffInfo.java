/*
 * Holds play-off data as an immutable value: a MatchPromotion, a list of teams, a play-off layer
 * and a play-off number. equals and hashCode use all four fields, and the team list is compared by
 * ArrayList equality, element by element and in order.
 */
package app.adapter;

import com.rentarex.result.MatchPromotion;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayOffInfo {
    private final MatchPromotion matchPromotion;
    /**
     * Kept by reference, so changing the caller's list later also changes equals and hashCode
     * results for this object.
     */
    private final ArrayList teamList;
    private final int playOffLayer;
    private final int playOffNum;

    public PlayOffInfo(MatchPromotion matchPromotion, ArrayList arrayList, int playOffLayer, int playOffNum) {
        // Both object arguments must be non-null, which lets hashCode call their hashCode without
        // null checks.
        Intrinsics.checkNotNullParameter(matchPromotion, "matchPromotion");
        Intrinsics.checkNotNullParameter(arrayList, "matchPromotionTeamList");
        this.matchPromotion = matchPromotion;
        this.teamList = arrayList;
        this.playOffLayer = playOffLayer;
        this.playOffNum = playOffNum;
    }

    public final MatchPromotion getMatchPromotion() {
        return this.matchPromotion;
    }

    public final ArrayList getTeamList() {
        return this.teamList;
    }

    public final int getPlayOffLayer() {
        return this.playOffLayer;
    }

    public final int getPlayOffNum() {
        return this.playOffNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayOffInfo)) {
            return false;
        }
        PlayOffInfo playOffInfo = (PlayOffInfo) other;
        if (!Intrinsics.areEqual((Object) this.matchPromotion, (Object) playOffInfo.matchPromotion) || !Intrinsics.areEqual((Object) this.teamList, (Object) playOffInfo.teamList) || this.playOffLayer != playOffInfo.playOffLayer || this.playOffNum != playOffInfo.playOffNum) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folded in with a factor of 31, e.g. when both object hashes are 0, with layer 1 and
        // number 2 the result is 1*31+2 = 33.
        return (((((this.matchPromotion.hashCode() * 31) + this.teamList.hashCode()) * 31) + this.playOffLayer) * 31) + this.playOffNum;
    }

    @Override
    public String toString() {
        return "PlayOffInfo(matchPromotion=" + this.matchPromotion + ", matchPromotionTeamList=" + this.teamList + ", playOffLayer=" + this.playOffLayer + ", playOffNum=" + this.playOffNum + ")";
    }
}
