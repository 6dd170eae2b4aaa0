/*
 * Reads a public static int field of a class by name through reflection, returning 0 when the
 * lookup, the read or the cast throws.
 */
package com.dornedex.double_play_chess;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class RUtil {
    public static int getStaticInt(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getField(fieldName);

            if (!Modifier.isPublic(field.getModifiers())) {
                field.setAccessible(true);
            }
            // get(null) works only for a static field; the result is cast to Integer and unboxed.
            return (Integer) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
