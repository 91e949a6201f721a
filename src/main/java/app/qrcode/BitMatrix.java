/*
 * Grid of byte cells stored row-major as bits[y][x], while every accessor takes x (column) first
 * and y (row) second. getBits hands out that same array, so writes through it change the matrix.
 */
package app.qrcode;

public final class BitMatrix {
    private final byte[][] bits;
    private final int width;
    private final int height;

    public BitMatrix(int width, int height) {
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for(int row = 0; row < this.height; ++row) {
            for(int column = 0; column < this.width; ++column) {
                this.bits[row][column] = value;
            }
        }
    }

    public byte get(int x, int y) {
        return this.bits[y][x];
    }

    public byte[][] getBits() {
        return this.bits;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void set(int x, int y, int value) {
        // The cast keeps only the low 8 bits, so 256 is stored as 0 and 255 as -1.
        this.bits[y][x] = (byte)value;
    }

    public void setBoolean(int x, int y, boolean value) {
        this.bits[y][x] = (byte)(value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.width * 2 * this.height + 2);

        for(int row = 0; row < this.height; ++row) {
            for(int column = 0; column < this.width; ++column) {
                byte value = this.bits[row][column];
                // Cells print as " 0" for 0, " 1" for 1, and two spaces for any other value, with
                // one line per row.
                if (value != 0) {
                    if (value != 1) {
                        builder.append("  ");
                    } else {
                        builder.append(" 1");
                    }
                } else {
                    builder.append(" 0");
                }
            }

            builder.append('\n');
        }

        return builder.toString();
    }
}
