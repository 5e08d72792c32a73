/*
 * Maps a class whose Java type is a primitive, including void, to its boxed Java class, e.g. int
 * becomes java.lang.Integer, and returns any other class unchanged.
 */
package unnamed

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.getObjectType(): Class<T> =
    when (java) {
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        Char::class.javaPrimitiveType -> Char::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        // Void.TYPE is the primitive void, boxed as java.lang.Void.
        Void.TYPE -> Void::class.java
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        else -> java
    } as Class<T>
