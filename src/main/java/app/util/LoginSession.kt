/*
 * Keeps the logged-in user in memory, loaded lazily from JSON storage and written through on each
 * change, and derives the id, unlock count and page texts from it with defaults.
 */
package app.util

import app.util2.toStringOrDefault
import com.orhanobut.logger.Logger
import com.brireren.venus.bean.RegisterBean

object LoginSession {

    const val LOGIN_USER_KEY = "LOGIN_USER_KEY"

    const val UNLOCK_COUNT = 3

    const val VISITOR_ID = "-1"

    private var user: RegisterBean? = null

    /**
     * Without a stored user the id is "-1" and the unlock count is 3.
     */
    val userId: String
        get() = getUser()?.user_id ?: VISITOR_ID
    val unlockCount: Int
        get() = getUser()?.unlockCount ?:UNLOCK_COUNT
    val userInfoList: String
        get() = getUser()?.aboutUsPageListConfig?.user_info_list ?: ""
    val userProtocol: String
        get() = getUser()?.aboutUsPageListConfig?.user_protocol ?: ""
    val privacyPolicy: String
        get() = getUser()?.aboutUsPageListConfig?.privacy_policy ?: ""
    val openId:String
        get() = getUser()?.openid.toStringOrDefault()

    fun getUser(): RegisterBean? {
        // A null load is not remembered, so each call retries storage until a user is saved.
        if (user == null) {
            user = JsonStorage.load(LOGIN_USER_KEY,RegisterBean::class.java)
        }
        return user
    }

    fun setUser(user: RegisterBean?) {
        if (user == null) {
            JsonStorage.remove(LOGIN_USER_KEY)
            Logger.d("已清除用户登录信息")
        } else {
            JsonStorage.save(LOGIN_USER_KEY, user)
            Logger.d("已保存用户登录信息")
        }

        this.user = user
    }
}
