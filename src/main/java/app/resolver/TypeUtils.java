/*
 * Helpers that work on type names as strings. They resolve a name to a Class, compare names across
 * primitive, Java wrapper and Kotlin spellings, and parse a string into the boxed primitive that a
 * name denotes. Each public method only delegates to a private one. ExtraResolver uses them to
 * match bundle values to the type being injected.
 */
package app.resolver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * 类型名相关的工具方法
 */
public abstract class TypeUtils {

    /**
     * 从类型中获取内部类
     */
    public static final Class<?> toClass(String className){
        return classForName(className);
    }

    /**
     * 比较两个类型是否相同
     */
    public static final boolean typeEquals(String type1, String type2){
        return sameType(type1,type2);
    }

    /**
     * 将给定的类型转换为value
     */
    public static final Object parseValue(String className,String value){
        return parseTyped(className,value);
    }


    /**
     * Resolves a dotted name and, on each failure, retries with the last remaining dot turned into
     * '$', so "a.B.C" is tried as "a.B$C" and then "a$B$C". A name without a dot, such as a
     * primitive, gives null.
     */
    private static final Class<?> classForName(String type){
        if (StringsKt.contains(type, '.', false)) {
            try {
                return Class.forName(type);
            } catch (ClassNotFoundException e) {
                // lastIndexOf searches back from the final index, so each attempt replaces exactly
                // one dot.
                String newType = new StringBuilder(type).replace(StringsKt.lastIndexOf(type, '.', StringsKt.getLastIndex(type), false),StringsKt.lastIndexOf(type, '.', StringsKt.getLastIndex(type), false) +1,"$").toString();
                return classForName(newType);
            }
        }
        return null;
    }
    /**
     * Both names must be non-null, because switching on a null string throws NullPointerException.
     */
    private static final boolean sameType(String type1,String type2){
        return Intrinsics.areEqual(normalizeTypeName(type1), normalizeTypeName(type2));
    }
    /**
     * Maps primitive and java.lang names to the Kotlin spelling, so "int", "java.lang.Integer" and
     * "kotlin.Int" all compare equal. Any other name is returned unchanged.
     */
    private static final String normalizeTypeName(String type){
        switch (type) {
                case "boolean":
                case "java.lang.Boolean":
                    return "kotlin.Boolean";
                case "byte":
                case "java.lang.Byte":
                    return "kotlin.Byte";
                case "char":
                case "java.lang.Character":
                    return "kotlin.Char";
                case "short":
                case "java.lang.Short":
                    return "kotlin.Short";
                case "int":
                case "java.lang.Integer":
                    return "kotlin.Int";
                case "float":
                case "java.lang.Float":
                    return "kotlin.Float";
                case "long":
                case "java.lang.Long":
                    return "kotlin.Long";
                case "double":
                case "java.lang.Double":
                    return "kotlin.Double";
                case "java.lang.String":
                    return "kotlin.String";
                default:
                    return type;
            }
    }
    /**
     * The number parsers throw NumberFormatException on malformed input, and ExtraResolver catches
     * it. Boolean.parseBoolean never throws and gives false for anything other than a
     * case-insensitive "true".
     */
    private static final Object parseTyped(String type,String value){
        switch (type) {
            case "boolean":
            case "java.lang.Boolean":
            case "kotlin.Boolean":
                return Boolean.parseBoolean(value);
            case "byte":
            case "java.lang.Byte":
            case "kotlin.Byte":
                return Byte.parseByte(value);
            case "char":
            case "java.lang.Character":
            case "kotlin.Char":
                // Only the first character is kept, so "xy" gives 'x', and an empty string gives
                // null.
                return value.length() > 0 ? value.charAt(0) : null;
            case "short":
            case "java.lang.Short":
            case "kotlin.Short":
                return Short.parseShort(value);
            case "int":
            case "java.lang.Integer":
            case "kotlin.Int":
                return Integer.parseInt(value);
            case "float":
            case "java.lang.Float":
            case "kotlin.Float":
                return Float.parseFloat(value);
            case "long":
            case "java.lang.Long":
            case "kotlin.Long":
                return Long.parseLong(value);
            case "double":
            case "java.lang.Double":
            case "kotlin.Double":
                return Double.parseDouble(value);
            // Strings and object type names are not parsed and give null.
            default:
                return null;
        }
    }

}
