/*
 * Holds one row of a score ranking as an immutable value: a type, an index, a group name, an
 * optional team and optional play-off info. equals and hashCode use all five fields and accept
 * null for the team and the play-off info.
 */
package app.adapter;

import com.rentarex.result.MatchScoreTeam;

import kotlin.jvm.internal.Intrinsics;

public final class MatchScoreRank {
    private final String groupName;
    private final int index;
    /**
     * May be null; equals and hashCode treat null as a valid value.
     */
    private final PlayOffInfo promotion;
    private final MatchScoreTeam scoreTeam;
    private final int type;

    public MatchScoreRank(int type, int index, String groupName, MatchScoreTeam scoreTeam, PlayOffInfo playOffInfo) {
        // Only groupName is checked; scoreTeam and playOffInfo may be null.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.type = type;
        this.index = index;
        this.groupName = groupName;
        this.scoreTeam = scoreTeam;
        this.promotion = playOffInfo;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final PlayOffInfo getPromotion() {
        return this.promotion;
    }

    public final MatchScoreTeam getScoreTeam() {
        return this.scoreTeam;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchScoreRank)) {
            return false;
        }
        MatchScoreRank matchScoreRank = (MatchScoreRank) other;
        // areEqual treats two nulls as equal, so ranks with no team or no play-off info can still
        // match.
        if (this.type != matchScoreRank.type || this.index != matchScoreRank.index || !Intrinsics.areEqual((Object) this.groupName, (Object) matchScoreRank.groupName) || !Intrinsics.areEqual((Object) this.scoreTeam, (Object) matchScoreRank.scoreTeam) || !Intrinsics.areEqual((Object) this.promotion, (Object) matchScoreRank.promotion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, e.g. type 1 and index 2 give (1*31+2)*31 =
        // 1023 before the group name's hash is added.
        int result = ((((this.type * 31) + this.index) * 31) + this.groupName.hashCode()) * 31;
        MatchScoreTeam matchScoreTeam = this.scoreTeam;
        // A null team or play-off info adds 0 at its step.
        int result2 = (result + (matchScoreTeam == null ? 0 : matchScoreTeam.hashCode())) * 31;
        PlayOffInfo playOffInfo = this.promotion;
        return result2 + (playOffInfo != null ? playOffInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MatchScoreRank(type=" + this.type + ", index=" + this.index + ", groupName=" + this.groupName + ", scoreTeam=" + this.scoreTeam + ", promotion=" + this.promotion + ")";
    }
}
