package util

import java.security.MessageDigest

object Digest {
    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
     */
    fun digest(s: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
