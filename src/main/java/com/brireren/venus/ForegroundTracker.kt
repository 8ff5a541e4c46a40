/*
 * Counts started activities in App.activityCount and posts an EventMessage on the default EventBus
 * when the count leaves 0 (true) or returns to 0 (false).
 */
package com.brireren.venus

import android.app.Activity

import event.EventMessage

import app.util2.logDebug

import org.greenrobot.eventbus.EventBus

class ForegroundTracker : App.ActivityLifecycleAdapter() {
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        val count = App.activityCount
        App.activityCount = count + 1
        // The count is read before incrementing, so only a start from zero posts.
        if (count == 0) {
            logDebug("应用进入前台 processName = ${App.processName}")
            EventBus.getDefault().post(EventMessage(2, true))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        App.activityCount--
        if (App.activityCount == 0) {
            logDebug("应用进入后台 processName = ${App.processName}")
            EventBus.getDefault().post(EventMessage(2, false))
        }
    }
}
