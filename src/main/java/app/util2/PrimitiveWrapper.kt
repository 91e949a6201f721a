/*
 * Maps a KClass to the Java class that holds its boxed values. Primitive classes go to their
 * java.lang wrapper, and every other class comes back unchanged.
 */
package app.util2

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
// Aliased: inside an extension on KClass, a bare `java.lang.X` would resolve `java` to KClass.java.
import java.lang.Boolean as JavaBoolean
import java.lang.Character as JavaCharacter
import java.lang.Byte as JavaByte
import java.lang.Short as JavaShort
import java.lang.Integer as JavaInteger
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Double as JavaDouble
import java.lang.Void as JavaVoid

/** @see kotlin.jvm.javaObjectType */
val KClass<*>.javaObjectType: Class<*> get() =
    (this as ClassBasedDeclarationContainer).jClass.let {
        // Reference types, including the wrapper classes themselves, are returned as they are.
        if (!it.isPrimitive) return@let it

        // Keys are the Class.getName values of the primitive types. For example, Int::class has
        // jClass int and yields java.lang.Integer, and void maps to java.lang.Void.
        when(it.name) {
            "boolean" -> JavaBoolean::class.java
            "char" -> JavaCharacter::class.java
            "byte" -> JavaByte::class.java
            "short" -> JavaShort::class.java
            "int" -> JavaInteger::class.java
            "float" -> JavaFloat::class.java
            "long" -> JavaLong::class.java
            "double" -> JavaDouble::class.java
            "void" -> JavaVoid::class.java
            else -> it
        }
    }
