/* Stand-in for the update SDK's UpdateAdapter (com.taobao.update.adapter): the app-side hooks of an update. */
package com.taobao.update.adapter;

public class UpdateAdapter {
}
