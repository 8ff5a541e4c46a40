/*
 * Holds an optional play position and play type as plain values.
 */
package com.brireren.venus.bean

data class ShowAdsResultBean(val playPosition: Int?, val playType: Int?) {
}
