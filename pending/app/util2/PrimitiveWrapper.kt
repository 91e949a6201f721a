package app.util2

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/** @see kotlin.jvm.javaObjectType */
val KClass<*>.javaObjectType: Class<*> get() =
    (this as ClassBasedDeclarationContainer).jClass.let {
        // Reference types are returned unchanged; only the JVM primitive classes and void are
        // swapped for their boxed wrappers.
        if (!it.isPrimitive) return@let it

        // Matching is on the primitive's JVM name, so an unlisted name falls through and returns
        // the primitive class itself.
        when(it.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> java.lang.Void::class.java
            else -> it
        }
    }
