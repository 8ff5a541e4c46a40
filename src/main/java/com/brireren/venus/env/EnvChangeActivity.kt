/*
 * Screen with two buttons that store the test or release environment through EnvManager and then
 * relaunch the app's launcher activity.
 */
package com.brireren.venus.env

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.brireren.venus.R

import environment.EnvManager

class EnvChangeActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_env_change)

        findViewById<View>(R.id.btn_test).setOnClickListener {
            EnvManager.instance.setEnv(EnvManager.ENV_TEST)
            restartApp(this)
        }
        findViewById<View>(R.id.btn_release).setOnClickListener {
            EnvManager.instance.setEnv(EnvManager.ENV_RELEASE)
            restartApp(this)
        }
    }

    companion object {
        fun restartApp(instance: Context) {
            val intent =
                instance.packageManager.getLaunchIntentForPackage(instance.packageName)?.apply {
                    // 清除任务栈，重新启动应用
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            // Only an activity is started and the process is not killed, so objects already built
            // in memory, such as HttpManager's Retrofit, survive the relaunch unless something
            // rebuilds them.
            instance.startActivity(intent)
        }
    }
}
