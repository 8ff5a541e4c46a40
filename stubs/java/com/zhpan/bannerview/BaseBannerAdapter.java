/*
 * Stand-in for com.zhpan.bannerview.BaseBannerAdapter (BannerViewPager, not served by Maven Central):
 * the ViewPager2 adapter of a banner. With more than one item the pages repeat LOOP_FACTOR times, so
 * the banner can go on scrolling the same way; bindData gets the position in the data list.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_FACTOR = 200;

    private final List<T> data = new ArrayList<>();
    private BannerViewPager.OnPageClickListener onPageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    void setOnPageClickListener(BannerViewPager.OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    int getListSize() {
        return data.size();
    }

    /** Position in the data list of an adapter position. */
    int getRealPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    /** Adapter position of the first item near the middle, so there are pages on both sides. */
    int getStartPosition() {
        return data.size() > 1 ? data.size() * (LOOP_FACTOR / 2) : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition), realPosition, data.size());
        holder.itemView.setOnClickListener(v -> {
            if (onPageClickListener != null) {
                onPageClickListener.onPageClick(v, realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size() > 1 ? data.size() * LOOP_FACTOR : data.size();
    }
}
