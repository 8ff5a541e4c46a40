/* Stand-in for the player SDK's UrlSource (com.aliyun.player.source): a media address to play (nothing decodes it,
 * so it is not kept). */
package com.aliyun.player.source;

public class UrlSource {
    public void setUri(String uri) {
    }
}
