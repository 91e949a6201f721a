/*
 * Holds lookup tables, a scale, a flag and a key for subclasses.
 */
package codec2;

public abstract class TableBase {
    protected boolean enabled;
    protected String key;
    protected byte[] byteTable;
    protected short[] shortTable;
    protected float scale;

    public TableBase(short[] shTable, byte[] byTable, float scale, boolean enabled, String key) {
        this.shortTable = shTable;
        this.byteTable = byTable;
        this.scale = scale;
        this.enabled = enabled;
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public short getShort(byte value) {
        // Masking with 255 reads the byte as unsigned, e.g. (byte) -1 reads entry 255, so the
        // table needs 256 entries.
        return this.shortTable[value & 255];
    }

    public byte getByte(int index) {
        return this.byteTable[index];
    }

    public float getScale() {
        return this.scale;
    }
}
