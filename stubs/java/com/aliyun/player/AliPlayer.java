/*
 * Stand-in for the player SDK's AliPlayer (com.aliyun.player): decodes nothing. It keeps the source,
 * reports prepared after prepare(), moves through started/paused/stopped, and while started reports
 * the position (played time since start plus seeks) through the info listener. With no decoding every
 * prepared source counts as a clip of CLIP_DURATION; at its end the player completes, or with loop on
 * starts again from 0. Callbacks arrive on the main thread.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    /** Interval of the position reports while started, in milliseconds. */
    private static final long POSITION_INTERVAL = 500;
    /** Length given to every prepared source, in milliseconds. */
    private static final long CLIP_DURATION = 60_000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private boolean loop;
    private boolean autoPlay;
    private UrlSource source;
    private boolean released;
    private int state = idle;
    /** Position at the last start or seek, and the clock time it was taken. */
    private long basePosition;
    private long baseTime;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnStateChangedListener onStateChangedListener;

    private final Runnable positionTask = new Runnable() {
        @Override
        public void run() {
            if (getCurrentPosition() >= CLIP_DURATION) {
                if (!loop) {
                    complete();
                    return;
                }
                basePosition = 0;
                baseTime = SystemClock.uptimeMillis();
            }
            reportPosition();
            mainHandler.postDelayed(this, POSITION_INTERVAL);
        }
    };

    AliPlayer(Context context) {
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    private final Runnable preparedTask = () -> {
        setState(prepared);
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    };

    /** Prepares the kept source; prepared is reported on the main thread. */
    public void prepare() {
        if (released || source == null) {
            return;
        }
        mainHandler.removeCallbacks(positionTask);
        mainHandler.removeCallbacks(preparedTask);
        basePosition = 0;
        mainHandler.post(preparedTask);
    }

    public void start() {
        if (released || (state != prepared && state != paused)) {
            return;
        }
        baseTime = SystemClock.uptimeMillis();
        setState(started);
        mainHandler.removeCallbacks(positionTask);
        mainHandler.post(positionTask);
    }

    public void pause() {
        if (released || state != started) {
            return;
        }
        basePosition = getCurrentPosition();
        mainHandler.removeCallbacks(positionTask);
        setState(paused);
    }

    public void stop() {
        mainHandler.removeCallbacks(preparedTask);
        if (released || state == idle || state == stopped) {
            return;
        }
        mainHandler.removeCallbacks(positionTask);
        basePosition = 0;
        setState(stopped);
    }

    public void release() {
        mainHandler.removeCallbacks(preparedTask);
        mainHandler.removeCallbacks(positionTask);
        released = true;
        source = null;
    }

    public void seekTo(long position) {
        seekTo(position, SeekMode.Accurate);
    }

    public void seekTo(long position, SeekMode mode) {
        if (released || state == idle || state == stopped) {
            return;
        }
        basePosition = Math.max(0, position);
        baseTime = SystemClock.uptimeMillis();
        mainHandler.post(this::reportPosition);
    }

    /** 0 until a source is prepared. */
    public long getDuration() {
        return state == idle || state == stopped || released ? 0 : CLIP_DURATION;
    }

    private long getCurrentPosition() {
        if (state == started) {
            return basePosition + SystemClock.uptimeMillis() - baseTime;
        }
        return basePosition;
    }

    /** The end of the clip: the position stays at its length and the completion listener is told. */
    private void complete() {
        basePosition = CLIP_DURATION;
        setState(completion);
        reportPosition();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    private void reportPosition() {
        if (released || onInfoListener == null) {
            return;
        }
        InfoBean infoBean = new InfoBean();
        infoBean.setCode(InfoCode.CurrentPosition);
        infoBean.setExtraValue(getCurrentPosition());
        onInfoListener.onInfo(infoBean);
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }
}
