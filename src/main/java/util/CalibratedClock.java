/*
 * Singleton whose now returns System.currentTimeMillis as is, so it follows any change to the
 * device clock.
 */
package util;

/**
 * The wall clock that event times are written in.
 */
public final class CalibratedClock {
    public static final CalibratedClock instance = new CalibratedClock();

    private CalibratedClock() {
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
