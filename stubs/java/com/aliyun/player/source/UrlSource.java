/* Stand-in for the player SDK's UrlSource (com.aliyun.player.source): a media address to play. */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
