/*
 * Compares type names after mapping primitive and boxed Java names to Kotlin names, and parses
 * strings into the matching primitive value; ExtrasInjector uses both to coerce bundle values.
 */
package app.inject

/**
 * 用于进行类型转换
 */
object ValueConverter {

    /**
     * 判断类型是否相同
     */
    fun matchesType(srcType: String, dstType: String): Boolean {
        return isSameType(srcType, dstType)
    }

    /**
     * 对值进行类型转换
     */
    fun convertValue(targetType: String, sourceStringVal: String?): Any? {
        return parseTyped(targetType, sourceStringVal)
    }

    /* 类型处理 */

    /**
     * 判断类型是否相同，已做类型规格化
     */
    fun isSameType(type1: String, type2: String): Boolean {
        // "int" and "java.lang.Integer" both become "kotlin.Int" and so match; names outside the
        // table are compared verbatim.
        return normalizeType(type1) == normalizeType(type2)
    }

    /**
     * 类型规格化
     */
    fun normalizeType(type: String): String =
        when (type) {
            "byte", "java.lang.Byte" -> "kotlin.Byte"
            "char", "java.lang.Character" -> "kotlin.Char"
            "short", "java.lang.Short" -> "kotlin.Short"
            "int", "java.lang.Integer" -> "kotlin.Int"
            "long", "java.lang.Long" -> "kotlin.Long"
            "float", "java.lang.Float" -> "kotlin.Float"
            "double", "java.lang.Double" -> "kotlin.Double"
            "boolean", "java.lang.Boolean" -> "kotlin.Boolean"
            "java.lang.String" -> "kotlin.String"
            else -> type
        }

    /**
     * 将字符串值转换为目标类型对应的类型值
     */
    fun parseTyped(type: String, tmp: String?): Any? {
        // Unknown type names give null; the byte, short, int and long parsers throw
        // NumberFormatException on null or malformed text, and boolean parsing gives true only for
        // "true" in any case, anything else false.
        return when (type) {
            "byte", "java.lang.Byte", "kotlin.Byte" -> java.lang.Byte.parseByte(tmp)
            "char", "java.lang.Character", "kotlin.Char" -> {
                // Only the first character is kept, so "xyz" becomes 'x'; null or empty text gives
                // null.
                if (tmp.isNullOrEmpty()) {
                    null
                } else {
                    tmp[0]
                }
            }
            "short", "java.lang.Short", "kotlin.Short" -> java.lang.Short.parseShort(tmp)
            "int", "java.lang.Integer", "kotlin.Int" -> Integer.parseInt(tmp)
            "long", "java.lang.Long", "kotlin.Long" -> java.lang.Long.parseLong(tmp)
            "float", "java.lang.Float" , "kotlin.Float" -> java.lang.Float.parseFloat(tmp)
            "double", "java.lang.Double", "kotlin.Double" -> java.lang.Double.parseDouble(tmp)
            "boolean", "java.lang.Boolean", "kotlin.Boolean" -> java.lang.Boolean.parseBoolean(tmp)
            else -> null
        }
    }
}
