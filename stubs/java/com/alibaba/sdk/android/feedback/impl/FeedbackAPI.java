/*
 * Stand-in for the feedback SDK's FeedbackAPI (com.alibaba.sdk.android.feedback.impl): takes the
 * settings and callbacks; there is no feedback service, so opening the feedback screen does nothing.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Callable;

public class FeedbackAPI {
    private static Context appContext;
    private static String appKey;
    private static String appSecret;
    private static ErrorCallback errorCallback;
    private static Callable<Object> leaveCallback;
    private static ActivityCallback activityCallback;
    private static boolean translucent;
    private static int backIcon;

    public static void init(Context context, String key, String secret) {
        appContext = context.getApplicationContext();
        appKey = key;
        appSecret = secret;
    }

    public static void addErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public static void addLeaveCallback(Callable<Object> callback) {
        leaveCallback = callback;
    }

    public static void setActivityCallback(ActivityCallback callback) {
        activityCallback = callback;
    }

    public static void setTranslucent(boolean value) {
        translucent = value;
    }

    public static void setBackIcon(int resId) {
        backIcon = resId;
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
