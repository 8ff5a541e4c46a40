/*
 * Singleton that keeps the chosen server environment in KeyValueStore under ENV_KEY; getEnv falls
 * back to ENV_RELEASE while nothing is stored.
 */
package environment

import app.storage.KeyValueStore

/**
 * 环境设置：0 正式环境，2 测试环境，保存在KeyValueStore中
 */
class EnvManager private constructor() {
    companion object {
        const val ENV_KEY = "ENV_KEY"
        const val ENV_RELEASE = 0
        const val ENV_TEST = 2
        val instance: EnvManager by lazy { EnvManager() }
    }

    fun getEnv(): Int = KeyValueStore.get(ENV_KEY) as Int? ?: ENV_RELEASE

    fun setEnv(env: Int) {
        KeyValueStore.put(ENV_KEY, env)
    }
}
