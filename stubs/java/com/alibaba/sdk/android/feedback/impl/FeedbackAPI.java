/*
 * Stand-in for the feedback SDK's FeedbackAPI (com.alibaba.sdk.android.feedback.impl): accepts the
 * settings and callbacks; there is no feedback service, so opening the feedback screen does nothing.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Callable;

public class FeedbackAPI {
    public static void init(Context context, String key, String secret) {
    }

    public static void addErrorCallback(ErrorCallback callback) {
    }

    public static void addLeaveCallback(Callable<Object> callback) {
    }

    public static void setActivityCallback(ActivityCallback callback) {
    }

    public static void setTranslucent(boolean value) {
    }

    public static void setBackIcon(int resId) {
    }

    public static void openFeedbackActivity() {
    }

    public interface ErrorCallback {
        void onError(Context context, String message, int errorCode);
    }

    public interface ActivityCallback {
        void onCreate(Activity activity);
    }
}
