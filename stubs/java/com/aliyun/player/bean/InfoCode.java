/* Stand-in for the player SDK's InfoCode (com.aliyun.player.bean): kinds of player information. */
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
