package video.player;

import com.aliyun.player.bean.InfoBean;

/**
 * VideoPlayer passes -1 for every int argument.
 */
public interface PlayerListener {
    void onCompletion();

    void onError(int errorCode);

    void onInfo(int infoCode, InfoBean infoBean);

    void onPlayingChanged(int state, boolean isPlayWhenReady);
}
