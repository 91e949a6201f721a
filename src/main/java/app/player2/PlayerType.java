/*
 * Names the player engines by string value; Companion.fromValue maps a value back to its constant.
 */
package app.player2;

import java.util.Objects;

public enum PlayerType {
    IJK("ijk"),
    NATIVE("native"),
    EXO("exo"),
    NONE("none");
    public static final Companion Companion = new Companion();
    private String value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matching is exact and case-sensitive. An unknown or null value returns null, so callers
         * must handle that result.
         */
        public final PlayerType fromValue(String property) {
            for (PlayerType type : PlayerType.values()) {
                if (Objects.equals(type.getValue(), property)) {
                    return type;
                }
            }

            return null;
        }
    }

    private PlayerType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

}
