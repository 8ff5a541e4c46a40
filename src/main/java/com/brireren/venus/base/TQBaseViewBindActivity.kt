/*
 * Inflates a view binding lazily for its subclasses, applies orientation and status-bar options
 * chosen by overridable flags, and optionally subscribes to EventBus. onCreate fixes the order:
 * orientation, content view, EventBus registration, status bar, then initView, initData and
 * initListeners.
 */
package com.brireren.venus.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TQBaseViewBindActivity<VB : ViewBinding>(private val inflaterFunction: (LayoutInflater) -> VB) : RxAppCompatActivity() {
    /**
     * Inflated on the first read of binding, through getBindingInflater so that subclasses can
     * swap the inflater.
     */
    private val bindingLazy: Lazy<VB> = lazy { getBindingInflater()(layoutInflater) }
    fun getViewBinding(): VB = binding
    open fun getBindingInflater(): (LayoutInflater) -> VB = inflaterFunction
    val binding get() = bindingLazy.value
    open fun isStatusBarTranslucent(): Boolean = false
    open fun isStatusBarLightMode(): Boolean = true
    open fun isEventBusEnabled(): Boolean = false
    open fun isPortrait(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(isPortrait()) {
            // The orientation is requested only when it differs from the current request.
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        setContentView(binding.root)
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
        if(isStatusBarTranslucent()) QMUIStatusBarHelper.translucent(this)
        if(isStatusBarLightMode()){
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
        }
        // Runs after setContentView, so the views in binding are already attached when initView
        // starts.
        initView(savedInstanceState)
        initData()
        initListeners()
    }

    override fun onDestroy() {
        // isEventBusEnabled must return the same value here as in onCreate, so that registration
        // and unregistration pair up.
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {}
    open fun initListeners() {}

    /**
     * Every posted EventMessage reaches all four handlers, and the sticky ones also get the last
     * sticky EventMessage on registration. BACKGROUND handlers run off the main thread; MAIN
     * handlers run on it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun eventBackground(messageEvent: EventMessage<*>) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventMain(messageEvent: EventMessage<*>) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun eventStickyBackground(messageEvent: EventMessage<*>){

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun eventStickyMain(messageEvent: EventMessage<*>){

    }
}
