/*
 * Supplies the placeholder row shown when a game has no comments: show(true) puts a single
 * EmptyComment in the list and show(false) empties it. Tapping the row's add-comment button runs
 * the login check and, on its yes branch, opens PostCommentDialog from the given fragment.
 */
package com.nortavan.android.games.rate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.games.databinding.GamesCommentEmptyItemBinding
import com.nortavan.android.games.rate.dialog.PostCommentDialog
import com.nortavan.android.games.rate.repository.data.EmptyComment
import com.nortavan.android.manager.UserManager

/**
 * The fragment is held as context and used as the host when PostCommentDialog is shown.
 */
class EmptyCommentAdapter(val context: Fragment) :
    BaseAdapter<EmptyComment, GamesCommentEmptyItemBinding>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<GamesCommentEmptyItemBinding> {
        return ViewHolder(
            GamesCommentEmptyItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder<GamesCommentEmptyItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.binding.apply {
            tvAddComment.onClick {
                // The dialog opens only through the yes branch of checkAndLogin's result.
                UserManager.checkAndLogin().yes {
                    PostCommentDialog.show(context)
                }
            }
        }
    }

    /** Shows the one "no comments yet" row, or hides it. */
    fun show(visible: Boolean) {
        updateData(if (visible) listOf(EmptyComment()) else emptyList(), false)
    }
}
