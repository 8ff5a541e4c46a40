package util

import com.blankj.utilcode.util.EncryptUtils

object Digest {
    /**
     * MD5 of the string's bytes, as 32 lowercase hex digits.
     */
    fun digest(s: String): String = EncryptUtils.encryptMD5ToString(s).lowercase()
}
