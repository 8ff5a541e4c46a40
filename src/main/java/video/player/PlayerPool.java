/*
 * Keeps a static round-robin pool of three VideoPlayer instances: initPool fills it, nextPlayer
 * rotates through them, and pauseAll and releaseAll act on every player, the latter also emptying
 * the pool.
 */
package video.player;

import android.content.Context;

import java.util.ArrayDeque;

/**
 * 视频切换缓存池（3个）
 */
public class PlayerPool {
    public static final int TOTAL_SIZE = 3;
    public static final ArrayDeque<VideoPlayer> players = new ArrayDeque<>(TOTAL_SIZE);

    /**
     * Takes the head and appends it again, so calls cycle A, B, C, A; returns null before initPool
     * or after releaseAll.
     */
    public static VideoPlayer nextPlayer() {
        VideoPlayer player = players.pollFirst();
        if (player == null) return null;
        players.addLast(player);
        return player;
    }

    public static void initPool(Context context) {
        // Returns early when the pool is already full, so repeated calls create no extra players.
        if (players.size() == TOTAL_SIZE) return;
        players.clear();
        players.add(new VideoPlayer(context));
        players.add(new VideoPlayer(context));
        players.add(new VideoPlayer(context));
    }

    public static void pauseAll() {
        for (VideoPlayer p : players) {
            p.getPlayer().pause();
        }
    }

    public static void releaseAll() {
        for (VideoPlayer p : players) {
            p.stopAndRelease();
        }
        players.clear();
    }
}
