/*
 * Writes a value into a named field by reflection, using setAccessible to get past Java access
 * checks.
 */
package app.ui;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSetter {
    public static final FieldSetter INSTANCE = new FieldSetter();

    private FieldSetter() {
    }

    public final void setPrivateField(Class<?> clazz, Object obj, String fieldName, Object fieldValue) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
        try {
            // getDeclaredField sees only fields declared on clazz itself, not inherited ones. A
            // missing field or a value of the wrong type is printed and otherwise ignored.
            Field declaredField = clazz.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(obj, fieldValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
