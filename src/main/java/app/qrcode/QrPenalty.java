/*
 * Scores a BitMatrix by four penalty rules and tests cell coordinates against eight mask
 * conditions. Each penalty method reads the matrix's backing array directly and returns a
 * non-negative integer. computePenalty adds only the two run-length passes; the block, finder and
 * balance scores are separate calls. Run and block rules compare cells for equality of any value,
 * while finder and balance single out cells equal to 1.
 */
package app.qrcode;

abstract class QrPenalty {
    static int computePenalty(BitMatrix matrix) {
        return computeRunPenalty(matrix, true) + computeRunPenalty(matrix, false);
    }

    private static int computeRunPenalty(BitMatrix matrix, boolean horizontal) {
        int outerLimit;
        if (horizontal) {
            outerLimit = matrix.getHeight();
        } else {
            outerLimit = matrix.getWidth();
        }

        int innerLimit;
        if (horizontal) {
            innerLimit = matrix.getWidth();
        } else {
            innerLimit = matrix.getHeight();
        }

        byte[][] bits = matrix.getBits();
        int penalty = 0;

        for(int outer = 0; outer < outerLimit; ++outer) {
            // Starting previous at -1 makes the first 0 or 1 cell open a fresh run instead of
            // extending one.
            int previous = -1;
            int runLength = 0;

            for(int inner = 0; inner < innerLimit; ++inner) {
                byte current;
                if (horizontal) {
                    current = bits[outer][inner];
                } else {
                    current = bits[inner][outer];
                }

                if (current == previous) {
                    ++runLength;
                } else {
                    // A run of length n of at least 5 adds n-2. For example, a run of 5 adds 3 and
                    // a run of 7 adds 5; shorter runs add nothing.
                    if (runLength >= 5) {
                        penalty += runLength - 5 + 3;
                    }

                    previous = current;
                    runLength = 1;
                }
            }

            // The final run of a line has no change after it, so it is scored here once the line
            // ends.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }

        return penalty;
    }

    static int computeBlockPenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int count = 0;

        for(int row = 0; row < height - 1; ++row) {
            for(int column = 0; column < width - 1; ++column) {
                // Every 2x2 square of equal cells counts, and overlapping squares are counted
                // separately, so a 3x3 uniform area gives four squares and 12 points.
                if (bits[row][column] == bits[row][column + 1] && bits[row][column] == bits[row + 1][column] && bits[row][column] == bits[row + 1][column + 1]) {
                    ++count;
                }
            }
        }

        return count * 3;
    }

    static int computeFinderPenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int count = 0;

        for(int row = 0; row < height; ++row) {
            for(int column = 0; column < width; ++column) {
                // Matches 1011101 starting at column, with four cells, none equal to 1, just
                // before it or just after it. The margin ranges are clipped to the grid, so cells
                // beyond the edge count as clear. Each match adds 40 through the final
                // multiplication.
                if (column + 6 < width && bits[row][column] == 1 && bits[row][column + 1] == 0 && bits[row][column + 2] == 1 && bits[row][column + 3] == 1 && bits[row][column + 4] == 1 && bits[row][column + 5] == 0 && bits[row][column + 6] == 1 && (isRowClear(bits[row], column - 4, column) || isRowClear(bits[row], column + 7, column + 11))) {
                    ++count;
                }

                if (row + 6 < height && bits[row][column] == 1 && bits[row + 1][column] == 0 && bits[row + 2][column] == 1 && bits[row + 3][column] == 1 && bits[row + 4][column] == 1 && bits[row + 5][column] == 0 && bits[row + 6][column] == 1 && (isColumnClear(bits, column, row - 4, row) || isColumnClear(bits, column, row + 7, row + 11))) {
                    ++count;
                }
            }
        }

        return count * 40;
    }

    static int computeBalancePenalty(BitMatrix matrix) {
        byte[][] bits = matrix.getBits();
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int darkCount = 0;

        for(int row = 0; row < height; ++row) {
            byte[] rowBits = bits[row];

            for(int column = 0; column < width; ++column) {
                if (rowBits[column] == 1) {
                    ++darkCount;
                }
            }
        }

        int total = matrix.getHeight() * matrix.getWidth();
        // Integer arithmetic works in steps of ten percent. For 441 cells with 250 dark,
        // |500-441|=59, and 590/441=1, giving 10. A penalty appears only once the dark share
        // differs from half by at least 5% of all cells.
        return Math.abs(darkCount * 2 - total) * 10 / total * 10;
    }

    /**
     * Returns true where the chosen pattern's condition holds for column x and row y. In the
     * bitwise forms + binds tighter than &, so (y + x & 1) means (y+x)&1. Pattern 5 needs x*y to
     * be even and a multiple of 3, so x=2,y=3 gives true. Patterns outside 0 to 7 throw
     * IllegalArgumentException.
     */
    static boolean maskAllows(int maskPattern, int x, int y) {
        boolean result = false;
        switch (maskPattern) {
            case 0:
                if ((y + x & 1) == 0) {
                    result = true;
                }
                break;
            case 1:
                if ((y & 1) == 0) {
                    result = true;
                }
                break;
            case 2:
                if (x % 3 == 0) {
                    result = true;
                }
                break;
            case 3:
                if ((y + x) % 3 == 0) {
                    result = true;
                }
                break;
            case 4:
                if ((y / 2 + x / 3 & 1) == 0) {
                    result = true;
                }
                break;
            case 5: {
                int product = y * x;
                if ((product & 1) + product % 3 == 0) {
                    result = true;
                }
                break;
            }
            case 6: {
                int product = y * x;
                if (((product & 1) + product % 3 & 1) == 0) {
                    result = true;
                }
                break;
            }
            case 7:
                if ((y * x % 3 + (y + x & 1) & 1) == 0) {
                    result = true;
                }
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }

        return result;
    }

    /**
     * Scans the half-open range [from, to) after clipping both ends to the row, so a negative
     * start or an end past the width shrinks the range instead of failing.
     */
    private static boolean isRowClear(byte[] rowBits, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, rowBits.length);

        for(int index = from; index < to; ++index) {
            if (rowBits[index] == 1) {
                return false;
            }
        }

        return true;
    }

    private static boolean isColumnClear(byte[][] bits, int column, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, bits.length);

        for(int row = from; row < to; ++row) {
            if (bits[row][column] == 1) {
                return false;
            }
        }

        return true;
    }
}
