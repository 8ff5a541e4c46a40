/*
 * Fades in the splash content once user registration returns, then either asks for privacy consent
 * or requests permissions before moving on to AdsSplashActivity. initView builds the alpha
 * animator and starts registration through the view model. initData's observer starts the animator
 * only for a non-null user, so the animation's end callback is the single point that moves the
 * screen on. Consent is kept in SPUtils under "isAgreePrivacy", and onDestroy detaches the
 * animator's listeners and closes the dialog.
 */
package com.brireren.venus.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.brireren.venus.App
import com.brireren.venus.R
import com.brireren.venus.base.TQBaseActivity
import com.brireren.venus.databinding.ActivitySplashBinding
import com.brireren.venus.ui.ads.AdsSplashActivity
import com.brireren.venus.view.PrivacyTipDialog
import com.permissionx.guolindev.PermissionX
import com.blankj.utilcode.util.SPUtils
import app.util.LoginSession

@SuppressLint("CustomSplashScreen")
class SplashActivity : TQBaseActivity<ActivitySplashBinding, SplashViewModel>(ActivitySplashBinding::inflate) {

    /**
     * Created in initView but started only from the registration observer in initData; onDestroy
     * sets it back to null.
     */
    private var alphaAnimator: ObjectAnimator? = null
    private val animDuration = 2000
    private val propertyName: String = "alpha"
    private val startAlpha = 0f
    private val endAlpha = 1f

    /**
     * Built on first access, which happens either in the consent branch or in the isShowing check
     * in onDestroy.
     */
    private val privacyDialog: PrivacyTipDialog by lazy {
        PrivacyTipDialog(this)
    }

    override fun isStatusBarTranslucent(): Boolean = true

    override fun isStatusBarLightMode(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Animates contentLayout's alpha from 0 to 1 over 2000 ms; what happens next depends only
        // on the end callback below.
        alphaAnimator = ObjectAnimator.ofFloat(binding.contentLayout, propertyName, startAlpha, endAlpha).apply {
            duration = animDuration.toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The flag defaults to false, so a fresh install or cleared preferences leads
                    // to the dialog instead of the permission request.
                    if (!SPUtils.getInstance().getBoolean("isAgreePrivacy", false)) {
                        privacyDialog.setOnClick(R.id.bt_agree) {
                            privacyDialog.dismiss()
                            // SDKs are initialised only after the user agrees, and before the flag
                            // is stored, so a later launch skips straight to the permission
                            // branch.
                            App.instance.initSdks()
                            SPUtils.getInstance().put("isAgreePrivacy", true)
                            val intent = Intent(this@SplashActivity, AdsSplashActivity::class.java)
                            startActivity(intent)
                            finish()
                            overridePendingTransition(R.anim.fade_in_140, R.anim.fade_out_140)
                        }
                        privacyDialog.setOnClick(R.id.bt_no_agree) {
                            // user declined the privacy terms
                            AppUtils.exitApp()
                        }
                        privacyDialog.show()
                    } else {
                        // Consent was already given. The callback ignores all of its arguments, so
                        // navigation happens whether each permission is granted or denied.
                        PermissionX.init(this@SplashActivity).permissions(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_PHONE_STATE",
                            "android.permission.POST_NOTIFICATIONS"
                        ).request { _, _, _ ->
                            startActivity(Intent(this@SplashActivity, AdsSplashActivity::class.java))
                            finish()
                            overridePendingTransition(R.anim.fade_in_140, R.anim.fade_out_140)
                        }
                    }
                }
            })
        }
        // Registration starts only after the animator exists, because the observer in initData
        // expects to find it and start it.
        viewModel.registerUser()
    }

    override fun initData() {
        // A null result never starts the animation, so the screen stays on the splash without
        // navigating.
        viewModel.registerLiveData.observe(this) {
            if (it != null) {
                LoginSession.setUser(it)
                alphaAnimator?.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listeners before cancelling keeps cancel's onAnimationEnd from showing the
        // dialog or navigating, and lets the animator let go of the anonymous listener, which
        // holds this activity.
        alphaAnimator?.apply {
            removeAllListeners()
            cancel()
            alphaAnimator = null
        }
        // Closes the dialog only when it is showing, so the window is not left attached to a
        // destroyed activity.
        privacyDialog.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
