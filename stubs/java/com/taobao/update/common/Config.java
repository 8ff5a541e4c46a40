/* Stand-in for the update SDK's Config (com.taobao.update.common): the app's update settings. */
package com.taobao.update.common;

public class Config {
    public String group;
    public String ttid;
    public boolean isOutApk;
    public String appName;
}
