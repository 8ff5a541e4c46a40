/*
 * Bottom-anchored dialog that lists episodes in a six-column grid with the video's name as its
 * title. Callers load the list with setNewInstance and set currentPosition, which lives only in
 * the adapter. Then they call show, which redraws the grid. Tapping an episode either logs a
 * message or passes the tapped position and the playing position to the callback, then closes the
 * dialog.
 */
package com.brireren.venus.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.logText
import app.util2.setOnClickWithTrigger
import app.util2.setOnItemClickWithTrigger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.brireren.venus.R
import com.brireren.venus.bean.EpisodeBean
import com.brireren.venus.databinding.DialogEpisodeContentBinding

open class EpisodesDialog(
    context: Context,
    val videoName: String,
    callback: (Int, Int) -> Unit
) : QMUIDialog(context, R.style.MyQMUIDialogTheme) {
    /**
     * This property has no backing field of its own. Setting it does not redraw anything until
     * show calls notifyDataSetChanged.
     */
    var currentPosition: Int
        get() = mEpisodesAdapter.currentPlayPosition
        set(value) {
            mEpisodesAdapter.currentPlayPosition = value
        }

    private val mEpisodesAdapter: EpisodesAdapter = EpisodesAdapter(context)

    private var bindingView: DialogEpisodeContentBinding? = null

    fun setNewInstance(list: MutableList<EpisodeBean>?) {
        mEpisodesAdapter.setNewInstance(list)
    }

    fun setCancelClickDismiss(dismiss: Boolean): EpisodesDialog {
        setCancelable(dismiss)
        return this
    }

    fun setOutClickDismiss(dismiss: Boolean): EpisodesDialog {
        setCanceledOnTouchOutside(dismiss)
        return this
    }

    override fun show() {
        // Refreshes the grid so that a currentPosition or list change made since the last show
        // appears as this dialog opens.
        mEpisodesAdapter.notifyDataSetChanged()
        super.show()
    }

    init {
        bindingView =
            DialogEpisodeContentBinding.bind(
                View.inflate(
                    context,
                    R.layout.dialog_episode_content,
                    null
                )
            )
        bindingView?.let {
            it.nameText.text = videoName
            val recyclerView = it.recyclerView
            recyclerView.adapter = mEpisodesAdapter
            // Six columns means that, for example, 14 episodes take three rows.
            recyclerView.layoutManager = GridLayoutManager(context, 6)
            it.closeButton.setOnClickWithTrigger {
                dismiss()
            }
            setContentView(it.root)
        }

        // The local copy lets the null check smart-cast the window for the calls below.
        val window = window
        if (window != null) {
            // Full screen width and a fixed height of 500 dp, pinned to the bottom edge.
            window.setLayout(
                QMUIDisplayHelper.getScreenWidth(context),
                QMUIDisplayHelper.dp2px(context, 500)
            )
            window.setGravity(Gravity.BOTTOM)
        }
        mEpisodesAdapter.setOnItemClickWithTrigger { _: View, position: Int ->
            val item = mEpisodesAdapter.data[position]
            // For example, with episode 2 playing, a tap on locked position 3 passes and a tap on
            // locked position 5 is blocked. Unlocked episodes always pass.
            val isLocked = item.lock == 1
            // A locked episode may only be opened right after the one currently playing
            if (isLocked && mEpisodesAdapter.currentPlayPosition != position - 1) {
                logText("因剧情需要,请按顺序播放")
            } else {
                // The second argument is the position that was playing before the tap, because
                // this handler never updates currentPlayPosition.
                callback.invoke(position, mEpisodesAdapter.currentPlayPosition)
                dismiss()
            }
        }
    }
}
