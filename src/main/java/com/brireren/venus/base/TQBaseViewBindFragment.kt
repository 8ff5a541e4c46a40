/*
 * Inflates a view binding through the function passed to the constructor, then runs initView,
 * initListener and initData in that order once the host activity is created. When
 * isEventBusEnabled returns true, the fragment is registered with the default EventBus from
 * onCreateView until onDestroyView, and its four open handlers receive EventMessage posts on the
 * main thread or a background thread, sticky or not.
 */
package com.brireren.venus.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.components.support.RxFragment
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TQBaseViewBindFragment<VB : ViewBinding>(private val bindingInflater:
                                             (LayoutInflater, ViewGroup?, Boolean) -> VB): RxFragment() {
    private lateinit var _binding: VB
    /**
     * Reading this before onCreateView has run throws, because the lateinit backing field is still
     * unset.
     */
    val binding
        get() = _binding

    override fun getContext(): Activity? {
        return activity
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListener() {}

    open fun initData() {}

    open fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
        initListener()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves the root unattached, because the fragment manager adds it to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * These annotated methods also give the class the subscriber methods that EventBus requires of
     * anything it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    open fun eventMain(messageEvent: EventMessage<*>) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    open fun eventBackground(messageEvent: EventMessage<*>) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun eventStickyMain(messageEvent: EventMessage<*>) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun eventStickyBackground(messageEvent: EventMessage<*>) {
    }
}
