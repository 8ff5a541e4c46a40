/*
 * Callbacks that VideoPlayer forwards from its player; VideoPlayer passes -1 as every int first
 * argument.
 */
package video.player;

import com.aliyun.player.bean.InfoBean;

public interface PlayerListener {
    void onCompletion();

    void onPrepared(int code);

    void onInfo(int infoCode, InfoBean infoBean);

    void onPlayingChanged(int state, boolean isPaused);
}
