/*
 * Lists the device kinds, each with a fixed integer code returned by getValue (phone 1, box 2).
 */
package app.domain2;

public enum DeviceType {
    DEVICE_TYPE_PHONE(1),
    DEVICE_TYPE_BOX(2);
    
    private int value;

    private DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
