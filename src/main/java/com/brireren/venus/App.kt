/*
 * Sets up the app process. onCreate records the singleton, then stops early in any process whose
 * name differs from the package name. Otherwise it sets up logging, utilities, storage,
 * refresh-layout defaults, environment and HTTP. Third-party SDKs start through initSdks, which
 * onCreate calls only when the stored privacy flag is true. The companion holds the instance, the
 * lazily read process name and the started-activity counter shared with ForegroundTracker.
 */
package com.brireren.venus

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taobao.update.adapter.UpdateAdapter
import com.taobao.update.apk.ApkUpdater
import com.taobao.update.common.Config
import com.taobao.update.common.framework.UpdateRuntime
import com.taobao.update.datasource.UpdateDataSource

import app.storage.KeyValueStore

import environment.EnvManager

import app.util2.logDebug
import app.util2.logError
import app.util2.logText

import adsdk.AdSdkManager

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.blankj.utilcode.util.BarUtils

import router.ArouterRouter

import com.brireren.venus.http.HttpConfig
import com.brireren.venus.http.HttpManager
import com.brireren.venus.http.ServiceInterceptor

class App : Application() {

    override fun attachBaseContext(base: Context) {
        ArouterRouter.setDebugMode(false)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // This is assigned before the process check, so instance is set in every process,
        // including those that skip the rest of setup.
        instance = this
        val processName = getProcessName(this, Process.myPid())
        logError("===processName: $processName")
        // A null name also returns early, whether from no running-process list or the pid missing
        // from it, so setup then runs nowhere in this process.
        if (processName == null || processName != "com.brireren.venus") {
            return
        }
        initLogger()
        logDebug("initLogger done")
        // This runs before the SPUtils read below, which takes its context from Utils.
        Utils.init(this)
        KeyValueStore.init(this)
        initRefreshLayout()
        EnvManager.instance.setEnv(EnvManager.ENV_TEST)
        HttpManager.getInstance().init(HttpConfig(), ServiceInterceptor())
        // With the flag absent or false, onCreate starts none of the SDKs and registers no
        // foreground tracker.
        if (SPUtils.getInstance().getBoolean("isAgreePrivacy", false)) {
            initSdks()
        }
    }

    fun initLogger() {
        val formatStrategy: PrettyFormatStrategy =
            PrettyFormatStrategy.newBuilder().tag("JTM").build()
        // The adapter rejects every priority, so Logger calls print nothing despite the tag.
        Logger.addLogAdapter(DisabledLogAdapter(formatStrategy))
    }

    fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // This returns null when the system gives no list; otherwise the first entry whose pid
        // matches supplies the name.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    fun initSdks() {
        initPushSdk()
        AdSdkManager.init(this)
        initUpdate()
        initStatSdk()
        initFeedback()
        // The foreground tracker is registered only here. Without privacy consent activityCount
        // stays 0 and no foreground events are posted.
        // Registered on consent, it starts from the splash that is already showing.
        activityCount = ActivityUtils.getActivityList().size
        registerActivityLifecycleCallbacks(ForegroundTracker())
    }

    fun initRefreshLayout() {
        // These creators are global defaults, used by every SmartRefreshLayout created afterwards
        // that sets no header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MaterialHeader(context).setColorSchemeColors(resources.getColor(R.color.white))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context?, layout: RefreshLayout? ->
            ClassicsFooter(context)
        }
    }

    fun initPushSdk() {
    }

    fun initUpdate() {
        val config = Config()
        // The same group string goes to both UpdateRuntime and UpdateDataSource below.
        config.group = "YOUR_APP_KEY" + "@android"
        val group = config.group
        config.ttid = "web"
        config.isOutApk = false
        config.appName = "app1"
        UpdateRuntime.init(this, "web", "app1", group)
        UpdateDataSource.getInstance().init(
            this,
            config.group,
            config.ttid,
            config.isOutApk,
            "YOUR_APP_KEY",
            "YOUR_APP_SECRET",
            "web",
            UpdateAdapter()
        )
        val apkUpdater = ApkUpdater(this)
        apkUpdater.setUpdateNotifyListener(null)
        apkUpdater.setCancelUpdateNotifyListener(null)
        apkUpdater.setInstallUpdateNotifyListener(null)
        UpdateDataSource.getInstance().setEnableCache(true)
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, so cached update data stays valid for 12 hours; the
        // product fits in Int before toLong.
        UpdateDataSource.getInstance().setCacheValidTime((12 * 60 * 60 * 1000).toLong())
    }

    fun initStatSdk() {
    }

    fun initFeedback() {
        FeedbackAPI.init(this, "YOUR_APP_KEY", "YOUR_APP_SECRET")
        FeedbackAPI.addErrorCallback { _, message, _ ->
            logText(message.toString())
        }
        FeedbackAPI.addLeaveCallback {
            logDebug("custom leave callback")
            null
        }
        FeedbackAPI.setActivityCallback {
            // This is applied to each activity the feedback SDK hands to this callback, giving it
            // a white status bar.
            BarUtils.setStatusBarColor(
                it,
                resources.getColor(R.color.white),
                true
            )
        }
        FeedbackAPI.setTranslucent(true)
        FeedbackAPI.setBackIcon(R.mipmap.ic_arrow_back)
    }

    /**
     * Gives empty bodies for all seven callbacks so that subclasses such as ForegroundTracker
     * override only the ones they need.
     */
    open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    companion object {
        private val lazyProcessName = lazy(ProcessNameSupplier)
        /**
         * This is computed by ProcessNameSupplier on first read, then cached for the life of the
         * process.
         */
        internal val processName by lazyProcessName

        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App
        /**
         * Number of started but not yet stopped activities; changed only by initSdks and
         * ForegroundTracker.
         */
        internal var activityCount = 0
    }
}
