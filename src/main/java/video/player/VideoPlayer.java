/*
 * Wraps one AliPlayer and the TextureView it renders into, forwarding player events to an optional
 * PlayerListener. The constructor configures the player and then binds listeners. Two flags,
 * prepared and surfaceReady, are set by the prepare callback and the surface callback; whichever
 * arrives second triggers seekToStartIfReady, which seeks to 0 and resets both flags. load sets a
 * URL source and prepares it, and because auto-play is on, playback starts once preparation
 * completes.
 */
package video.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * 简单的播放器封装
 **/
public class VideoPlayer {
    public final AliPlayer player;
    public final TextureView textureView;
    /**
     * Set when the player reports prepared; cleared together with surfaceReady once the seek to
     * the start has run.
     */
    public boolean prepared = false;
    public boolean surfaceReady = false;
    public PlayerListener listener;

    public VideoPlayer(Context context) {
        player = AliPlayerFactory.createAliPlayer(context);
        // 填充模式
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // 停止播放后，清除显示数据
        PlayerConfig config = player.getConfig();
        config.mClearFrameWhenStop = true;
        player.setConfig(config);
        player.setLoop(false);
        // 准备完成后自动播放
        player.setAutoPlay(true);

        textureView = new TextureView(context);
        // Must run after textureView is assigned, since bindListeners registers callbacks on it.
        bindListeners();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    private void onPrepared() {
        prepared = true;
        seekToStartIfReady();
        if (listener != null) {
            listener.onPrepared(-1);
        }
    }

    private void onCompletion() {
        if (listener != null) {
            listener.onCompletion();
        }
    }

    private void onInfo(InfoBean infoBean) {
        if (listener != null) {
            listener.onInfo(-1, infoBean);
        }
    }

    /**
     * Last state reported by the player; onViewClick reads it so that a click pauses only while
     * playing.
     */
    public int state;

    private void onStateChanged(int newState) {
        state = newState;
        if (listener != null) {
            // Only whether the new state is paused is forwarded; the state itself is not passed
            // on, and -1 goes in its place.
            listener.onPlayingChanged(-1, newState == IPlayer.paused);
        }
    }

    private void onViewClick(View view) {
        /* 点击时只暂停正在播放的视频 */
        if (state == IPlayer.started) {
            player.pause();
        }
    }

    public void load(String url) {
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        player.prepare();
    }

    public AliPlayer getPlayer() {
        return player;
    }

    public final void bindListeners() {
        player.setOnPreparedListener(this::onPrepared);
        player.setOnCompletionListener(this::onCompletion);
        player.setOnInfoListener(this::onInfo);
        player.setOnStateChangedListener(this::onStateChanged);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                surfaceReady = true;
                seekToStartIfReady();
                player.setSurface(new Surface(surface));
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                player.setSurface(null);
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        textureView.setOnClickListener(this::onViewClick);
    }

    /**
     * Detaches the view from any current parent so the caller can add it elsewhere, since a View
     * can have only one parent.
     */
    public TextureView takeTextureView() {
        if (textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        return textureView;
    }

    /**
     * 播放器准备完成且画面可用时，回到开头 seekTo(0)
     * 该方法由这两个状态触发
     */
    public final void seekToStartIfReady() {
        // Example: prepare finishes first and sets prepared, and nothing happens until the surface
        // appears; then the seek runs and both flags return to false, so both events are needed
        // again.
        if (surfaceReady && prepared) {
            player.seekTo(0);
            surfaceReady = false;
            prepared = false;
        }
    }

    /**
     * PlayerPool.releaseAll calls this for each pooled player before clearing the pool.
     */
    public void stopAndRelease() {
        player.stop();
        player.release();
    }
}
