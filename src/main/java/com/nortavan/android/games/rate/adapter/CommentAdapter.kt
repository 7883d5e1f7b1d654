/*
 * Binds each comment row of a rating page: author, score, content, like state and a nested reply
 * list shown by a DispatchAdapter of CommentReplyAdapter rows. Reply deletions, new replies and id
 * swaps arrive through three RateViewModel LiveData streams that every holder observes. Each
 * observer reads the comment its holder currently shows from binding.root.tag, which bindHolder
 * sets on every bind. Loading more replies goes through viewModel.getReplyList, which appends the
 * page to both the CommentItem and the nested adapter and then refreshes the label. addComment and
 * replaceComment let the page insert a comment under a temporary id and later give it the server
 * id.
 */
package com.nortavan.android.games.rate.adapter

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.ext.yes
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.extensions.dpInt
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.invisibility
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.HtmlHelper
import com.nortavan.android.common.util.LogUtil
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.common.view.recyclerview.adapter.DispatchAdapter
import com.nortavan.android.games.databinding.GamesCommentItemBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.dialog.CommentClickDialog
import com.nortavan.android.games.rate.dialog.PostCommentReplyDialog
import com.nortavan.android.games.rate.repository.data.CommentItem
import com.nortavan.android.games.rate.repository.data.ReplyItem
import com.nortavan.android.games.rate.ui.RateDetailsFragment
import com.nortavan.android.manager.UserManager
import com.nortavan.android.resource.R
import kotlin.random.Random
import okhttp3.internal.toLongOrDefault

class CommentAdapter(val context: Context, val fragment: Fragment) :
    BaseAdapter<CommentItem, GamesCommentItemBinding>() {

  /**
   * Scoped to the activity, so these LiveData streams are the same instances that other fragments
   * and dialogs of that activity post to; context must be a FragmentActivity.
   */
  private val viewModel: RateViewModel by lazy {
    ViewModelProvider(context as FragmentActivity)[RateViewModel::class.java]
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ViewHolder<GamesCommentItemBinding> {
    val binding = GamesCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    // Each created holder adds its own observers, owned by the page's view, so they go with it. The
    // holder finds its comment through binding.root.tag, so a holder only acts on replies of the
    // comment it currently shows.
    viewModel.deleteCommentReplyLiveData.observe(fragment.viewLifecycleOwner) { reply ->

      if (reply == null) {
        return@observe
      }

      (binding.mRecyclerView.adapter as? DispatchAdapter)?.let { mDispatchAdapter ->

        val mData = binding.root.tag as CommentItem

        // remove returns true only when this comment's list held the reply, so holders showing
        // other comments return here and leave the value for the holder that owns it.
        if (mData.replyItems?.remove(reply) != true) {
          return@observe
        }

        // Clearing the value stops a later or re-attached observer from removing the same reply
        // again; the null this delivers is skipped by the null check above.
        viewModel.deleteCommentReplyLiveData.value = null

        // The position is read before removal, because afterwards the reply can no longer be
        // found.
        val position = mDispatchAdapter.getItemPosition(reply)

        // Rows from the removed slot onward are rebound since they shift up; e.g. removing index 1
        // when four rows remain rebinds rows 1 to 3.
        mDispatchAdapter.handleDataUnSafe(callback = { it.remove(reply) },
            notify = {
              mDispatchAdapter.notifyItemRemoved(position)
              mDispatchAdapter.notifyItemRangeChanged(position, it.getItemCount() - position)
            })
      }
    }


    viewModel.newCommentReplyLiveData.observe(fragment.viewLifecycleOwner) { reply ->

      if (reply == null) {
        return@observe
      }

      (binding.mRecyclerView.adapter as? DispatchAdapter)?.let { mDispatchAdapter ->
        val mData = binding.root.tag as CommentItem
        // A reply belongs here if it answers this comment directly or answers one of its replies.
        if (reply.referToId != mData.commentId
            && mData.replyItems?.find { it.commentId == reply.referToId } == null) {
          return@observe
        }

        viewModel.newCommentReplyLiveData.value = null

        val position = 0

        // New replies go to index 0 in both the CommentItem and the nested adapter so the two
        // lists stay in step.
        mData.addReplyItems(listOf(reply), 0)

        // Every row after the inserted one shifts down by one, so rows 1 to the end are rebound.
        mDispatchAdapter.handleDataUnSafe(callback = { it.add(position, reply) },
            notify = {
              mDispatchAdapter.notifyItemInserted(position)
              mDispatchAdapter.notifyItemRangeChanged(1, it.getItemCount() - 1)
            })
      }
    }

    // The value is an "old,new" id pair; replies whose id equals the first part get the second.
    // Only the data changes, with no notify, so the rows pick it up on their next bind.
    viewModel.replaceCommentReplyLiveData.observe(fragment.viewLifecycleOwner) { commentIds ->

      if (binding.mRecyclerView.adapter is DispatchAdapter) {
        val commentIdList = commentIds?.split(",")
        // A null value gives a null list, and any split that is not exactly two parts is ignored.
        if (commentIdList?.size == 2) {
          // update reply info
          val mData = binding.root.tag as CommentItem

          mData.replyItems?.filter { commentIdList[0] == it.commentId }
              ?.forEach { it.commentId = commentIdList[1] }
        }
      }
    }

    binding.mRecyclerView.run {
      // Sharing the view model's pool lets reply rows be recycled across every comment's nested
      // list.
      setRecycledViewPool(viewModel.recycledViewPool)

      addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State) {
          super.getItemOffsets(outRect, view, parent, state)

          // Only the first reply row gets a 12dp top gap; all others get none, which also clears
          // any earlier offset on a reused view.
          if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 12.dpInt(this@CommentAdapter.context)
          } else {
            outRect.top = 0
          }
        }
      })

      adapter = DispatchAdapter.Builder()
          .addDispatcher(ReplyItem::class.java, CommentReplyAdapter(this@CommentAdapter.context, fragment))
          .build()

    }

    return ViewHolder(binding)
  }


  override fun onBindViewHolder(holder: ViewHolder<GamesCommentItemBinding>, position: Int) {
    super.onBindViewHolder(holder, position)

    bindHolder(holder, position, dataList[position] as CommentItem)
  }

  fun bindHolder(holder: ViewHolder<GamesCommentItemBinding>, position: Int,
      data: CommentItem) {

    // Set first because the observers in onCreateViewHolder cast this tag to find the comment.
    holder.binding.root.tag = data

    // A new reply posted while no holder showed its comment stays in the LiveData; binding a
    // matching comment consumes it here and inserts it at the top.
    viewModel.newCommentReplyLiveData.value?.let { reply ->
      if (reply.referToId == data.commentId || (data.replyItems?.find { it.commentId == viewModel.newCommentReplyLiveData.value?.referToId } != null)) {
        data.addReplyItems(listOf(viewModel.newCommentReplyLiveData.value!!), 0)
        viewModel.newCommentReplyLiveData.value = null
      }
    }

    with(holder.binding) {

      updatePost(data, this)


      tvTips.visibleOrGone(false)

      // Child replies are merged only when none of them are already in replyItems, so rebinding
      // the same comment does not add them twice.
      data.childList?.let { childList ->
        if (childList.isNotEmpty() && data.replyItems?.any { it in childList } != true) {
          addChildList(data, holder, mRecyclerView)
        }
      }

      (mRecyclerView.adapter as DispatchAdapter).resetList(data.replyItems!!)

      ivAvatar.load(data.avatar) {
        it.placeholder(R.drawable.ic_avatar_default)
      }

      tvRateCount.text = data.userPoints
      tvRateCount.setTextColor(ContextCompat.getColor(context, data.getUserPointColor()))

      linearRates.visibleOrGone(data.userPoints?.isNotBlank() == true)
      tvNoRatePoints.visibleOrGone(data.userPoints?.isNotBlank() != true)

      tvName.text = data.nickname
      tvDate.text = data.getDateTime()

      data.content?.let {
        HtmlHelper.setHtmlContent(context, tvContent, it)
      }

      // A value of 1 shows a faint cover for 2 seconds, then clears it and resets the flag to 0 so
      // later binds do not flash again; null or any other value shows no cover.
      data.isHighLight?.let { highLight ->
        if (highLight == 1) {
          viewCover.alpha = 0.05f
          MainHandler.postDelay(2000L) {
            viewCover.alpha = 0f
            data.isHighLight = 0
          }
        } else {
          viewCover.alpha = 0f
        }
      } ?: let {
        viewCover.alpha = 0f
      }

      updateLight(data, this)

      updateReply(data, this)

      llViewReply onClick {

        // The view tag serves as an in-flight flag; updateReply resets it to false once a page has
        // been applied.
        if (llViewReply.tag == true) {
          LogUtil.d("isLoading....")
          return@onClick
        }

        llViewReply.tag = true

        viewModel.getReplyList(data.commentId.toString(), data.lastCommentId, data.isAll) { page ->
          data.isAll = true
          // The first child is already shown through childList, so it is dropped from the page;
          // only that first child is compared.
          val replyList = if (!data.childList.isNullOrEmpty()) {
            page.list.filter {
              it.commentId != data.childList!![0].commentId
            }
          } else {
            page.list
          }

          data.addReplyItems(replyList)
          data.hasNextPage = page.hasNextPage

          (mRecyclerView.adapter as? DispatchAdapter)?.let { mDispatchAdapter ->
            val position = mDispatchAdapter.getItemCount()
            mDispatchAdapter.handleDataUnSafe(callback = { it.addAll(replyList) },
                notify = {
                  mDispatchAdapter.notifyItemRangeInserted(position, replyList.size)
                })
          }

          updateReply(data, holder.binding)

          // Advances the paging cursor passed to the next getReplyList call.
          data.lastCommentId = data.lastCommentId()

          Log.e("heihei", "fragment: $fragment")

          // Only a RateDetailsFragment host gets the one-dp scroll after a page is added.
          if (fragment is RateDetailsFragment) {
            fragment.scrollBy1Dp()
          }

        }
      }

      root.setOnLongClickListener {
        CommentClickDialog.show(fragment, data)
        true
      }

      ivLight onClick {
        // Runs only when the login check passes; the like state is flipped and sent, and the icon
        // is redrawn at once without waiting for the server.
        UserManager.checkAndLogin().yes {
          viewModel.postLightComment(data.commentId, data.revertLighted())
          updateLight(data, holder.binding)
        }
      }

      tvReply onClick {
        PostCommentReplyDialog.show(context as FragmentActivity, data)
      }
    }

  }

  private fun updatePost(data: CommentItem, binding: GamesCommentItemBinding) {
    // A row is in the posting state while isPost is true and isPostSucess is still false; it then
    // uses a different background and shows the posting label in place of the reply button.
    val isPost = data.isPost && !data.isPostSucess

    binding.root.setBackgroundColor(
        ContextCompat.getColor(context, if (isPost) R.color.surface else R.color.surface_container_1))

    binding.tvPosting.visibleOrGone(isPost)
    binding.tvReply.visibleOrGone(!isPost)

    if (!isPost) {
      return
    }

    // After a random delay of 0 to under 1000 ms, the row is marked as posted and switched to the
    // normal look.
    binding.tvPosting.postDelayed({
      data.isPostSucess = true
      binding.tvPosting.gone()
      binding.tvReply.visible()

      binding.root.setBackgroundColor(
          ContextCompat.getColor(context, R.color.surface_container_1))
    }, Random(System.currentTimeMillis()).nextLong(1000))

  }


  private fun addChildList(data: CommentItem,
      holder: ViewHolder<GamesCommentItemBinding>, mRecyclerView: RecyclerView) {

    data.childList?.let { childList ->
      data.addReplyItems(childList)
      // Setting hasNextPage after the preview children keeps the view-replies label offering more.
      data.hasNextPage = true

      (mRecyclerView.adapter as? DispatchAdapter)?.let { mDispatchAdapter ->
        val position = mDispatchAdapter.getItemCount()
        mDispatchAdapter.handleDataUnSafe(callback = { it.addAll(childList) },
            notify = {
              mDispatchAdapter.notifyItemRangeInserted(position, childList.size)
            })
      }

      updateReply(data, holder.binding)
    }
  }


  private fun updateReply(data: CommentItem, binding: GamesCommentItemBinding) {
    val ll = binding.llViewReply
    ll.visibleOrGone(data.visibleReplyLabel())

    val layoutParams = ll.layoutParams as ConstraintLayout.LayoutParams

    // The label is indented 28dp under existing replies and sits flush when there are none.
    layoutParams.marginStart =
      (if (data.replyItems.isNullOrEmpty()) 0 else 28).dpInt(context)

    ll.layoutParams = layoutParams

    binding.tvViewReply.text = data.getReplyLabel()

    binding.llViewReply.tag = false
  }

  private fun updateLight(data: CommentItem, binding: GamesCommentItemBinding) {

    val lightNum = data.light
    lightNum?.let {
      // Text that does not parse counts as 0, so "3" shows the count while "0" or "abc" hide it;
      // invisibility keeps its space in the layout.
      if (lightNum.toLongOrDefault(0) > 0) {
        binding.tvLightNumber.visible()
      } else {
        binding.tvLightNumber.invisibility()
      }
    } ?: run {
      binding.tvLightNumber.invisibility()
    }

    binding.tvLightNumber.text = data.getLightNum()

    binding.ivLight.setImageResource(
        if (data.hasLighted()) R.drawable.ic_praise else R.drawable.ic_unpraise)

    binding.tvLightNumber.setTextColor(context.getColor(if (data.hasLighted()) R.color.system_gray1 else R.color.system_gray4))

  }

  /** Puts a newly posted comment at the top. */
  fun addComment(item: CommentItem) {
    insert(0, item)
  }

  /**
   * Gives the comment posted under tempId the id the server assigned, once the post has gone
   * through.
   */
  fun replaceComment(tempId: String, commentId: String) {
    // Only the first comment with tempId is changed; when none matches, nothing happens.
    val index = dataList.indexOfFirst { it.commentId == tempId }
    if (index >= 0) {
      dataList[index].commentId = commentId
      // With isPost false, the rebind triggered below makes updatePost show the normal,
      // non-posting look.
      dataList[index].isPost = false
      notifyItemChanged(index)
    }
  }
}
