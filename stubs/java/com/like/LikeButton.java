/*
 * Stand-in for com.like.LikeButton (not served by Maven Central): a tap toggles the liked state and
 * tells the listener; the state shows as the view's selected state, and as the framework's star icon
 * when the layout gives no image.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeButton extends AppCompatImageView {
    private boolean liked;
    private OnLikeListener onLikeListener;
    private boolean starIcon;

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starIcon = getDrawable() == null;
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    /** Sets the state without telling the listener. */
    public void setLiked(boolean liked) {
        this.liked = liked;
        setSelected(liked);
        if (starIcon) {
            setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnLikeListener(OnLikeListener listener) {
        onLikeListener = listener;
    }
}
