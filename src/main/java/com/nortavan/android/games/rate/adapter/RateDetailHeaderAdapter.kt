/*
 * Shows the single header row of a rating detail screen: title, description, an avatar with a
 * media badge, the overall and user scores, and a bar chart of how scores are spread. update keeps
 * that one row in dataList. onBindViewHolder tags the view with its rating and fills it through
 * updateUi, and onViewAttachedToWindow reads the tag back to register the avatar with
 * SimpleTransformer. A star tap posts the score to the activity's RateViewModel, updates the
 * rating texts locally and redraws the chart; a user's first rating also opens PostCommentDialog.
 */
package com.nortavan.android.games.rate.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.nortavan.android.common.ext.load
import com.nortavan.android.common.extensions.gone
import com.nortavan.android.common.extensions.visible
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.util.MediaConstants
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.common.view.imageviewer.SimpleTransformer
import com.nortavan.android.common.view.imageviewer.ViewerHelper
import com.nortavan.android.games.databinding.GamesRateDetailHeaderItemBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.games.rate.dialog.PostCommentDialog
import com.nortavan.android.games.rate.repository.data.RateDetails
import com.nortavan.android.games.rate.repository.data.RateDetailsRating
import com.nortavan.android.manager.UserManager

class RateDetailHeaderAdapter(val context: Context) :
    BaseAdapter<RateDetails, GamesRateDetailHeaderItemBinding>() {

    private var dialog: AlertDialog? = null

    /**
     * Keeps exactly one header row: index 0 is replaced and redrawn when present, otherwise it is
     * inserted, so repeated calls never add a second row.
     */
    fun update(rateDetails: RateDetails) {
        if (dataList.isNotEmpty()) {
            dataList[0] = rateDetails
            notifyItemChanged(0)
        } else {
            dataList.add(0, rateDetails)
            notifyItemInserted(0)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<GamesRateDetailHeaderItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // The tag is the RateDetailsRating stored by onBindViewHolder; registering its id with
        // SimpleTransformer ties the avatar view to that rating each time the row is attached.
        val item = holder.itemView.tag as? RateDetailsRating
        item?.let {
            SimpleTransformer.put(it.id(), holder.binding.ivPlayerAvatar)
        }
    }

    private fun updateUi(binding: GamesRateDetailHeaderItemBinding, data: RateDetails) {
        binding.tvName.text = data.rating.title
        binding.ivLogo.visibleOrGone(data.tab != null)
        binding.ivLogo.load(data.tab?.logo)
        binding.tvDesc.text = data.rating.desc
        binding.ivPlayerAvatar.load(data.rating.img) {
            placeholder(com.nortavan.android.resource.R.drawable.ic_person_default)
        }

        binding.tvIconType.apply {
            // Picks the media badge: MP4 shows "VID", GIF shows "GIF", and any other type hides
            // the badge with empty text.
            val typeStr = when {
                data.rating.resourceType == MediaConstants.MEDIA_TYPE_MP4 -> {
                    visible()
                    "VID"
                }

                data.rating.resourceType == MediaConstants.MEDIA_TYPE_GIF -> {
                    visible()
                    "GIF"
                }

                else -> {
                    gone()
                    ""
                }
            }
            text = typeStr
        }

        binding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistering on the first callback makes the listener run once per bind instead
                // of on every layout pass.
                binding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = binding.tvDesc.lineCount
            }
        })

        binding.ivPlayerAvatar.setOnClickListener {
            // With neither resourceUrl nor img there is nothing to open, so the tap is ignored.
            if (data.rating.resourceUrl.isNullOrEmpty() && data.rating.img.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val activity = context as FragmentActivity
            // The viewer gets the tapped rating plus the ratings of every row in dataList.
            ViewerHelper.provideImageViewerBuilder(
                activity, data.rating, dataList.map { it.rating }
            ).show()
        }
        // Each star tap is first checked through UserManager.checkAndLogin.
        binding.mRateStarViewContainer.registerCanClickCheck {
            UserManager.checkAndLogin()
        }
        binding.mRateStarViewContainer.registerOnClickCallback { _, score ->
            val activity = context as? FragmentActivity
            activity?.let {
                // ViewModelProvider on the activity returns the activity-scoped RateViewModel, so
                // the score goes to the same instance that other views of that activity use.
                val viewModel = ViewModelProvider(it)[RateViewModel::class.java]
                viewModel?.postRate(score)
            }

            // The previous user score is read before updateUserPoints runs, so updatePointsStr and
            // the null check below see the value from before this tap.
            val oldUserPoints = data.rating.userPoints
            val userNewPoints = score

            binding.tvUserRate.text = data.rating.updateUserPoints(userNewPoints)
            binding.tvScore.text = data.rating.updatePointsStr(userNewPoints, oldUserPoints)
            // The chart is redrawn from the locally updated rating.
            updateBar(data, binding)
            // First rating by this user: refresh the total and offer to post a comment
            if (oldUserPoints == null) {
                binding.tvTotalRates.text = data.rating.getTotalCountStr()
                PostCommentDialog.show(context as AppCompatActivity)
            }
        }
        // These lines fill the row from the bound rating on every bind, so a recycled view never
        // keeps a previous row's values.
        binding.mRateStarViewContainer.refreshView(data.rating.userPoints)
        binding.tvTotalRates.text = data.rating.getTotalCountStr()
        binding.tvScore.text = data.rating.getPointsStr()
        binding.tvScore.setTextColor(ContextCompat.getColor(context, data.rating.getPointColor()))
        binding.tvUserRate.text = data.rating.getUserPointsTip()
        //更新柱状图
        updateBar(data, binding)
    }


    /**
     * Builds a two-set bar chart from data.rating.range. Each range gets a track bar of height 100
     * and, at the same x index, a bar of its percent parsed as a float, where unparseable text
     * gives 0. For example, ranges with percents "70" and "abc" give gray bars of 70 and 0 over
     * two tracks of 100.
     */
    private fun updateBar(data: RateDetails, binding: GamesRateDetailHeaderItemBinding) {
        //柱状图
        val barChart = binding.barChart
        val entries = ArrayList<BarEntry>()
        val maxEntriesList = ArrayList<BarEntry>()

        val mList = data.rating.range
        mList.forEachIndexed { index, range ->
            val entry = BarEntry(index.toFloat(), (range.percent.toFloatOrNull() ?: 0f))
            entries.add(entry)
        }

        mList.forEachIndexed { index, range ->
            val rangeMaxEntry = BarEntry(index.toFloat(), 100f)
            maxEntriesList.add(rangeMaxEntry)
        }
        //Y轴数据集
        val barDataSetGray = BarDataSet(entries, "")
        barDataSetGray.isVisible = true
        barDataSetGray.color = context.getColor(com.nortavan.android.resource.R.color.system_gray1)

        val barDataSetEmpty = BarDataSet(maxEntriesList, "")
        barDataSetEmpty.color = context.getColor(com.nortavan.android.resource.R.color.surface_container_3)
        //X轴位置
        val xAxis = barChart.xAxis
        xAxis.setDrawGridLines(false) //不显示X轴网格线
        xAxis.setDrawAxisLine(false) //设置是否显示X坐标轴线
        xAxis.setCenterAxisLabels(false) //标签不居中显示
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置X轴的值在底部
        xAxis.typeface = Typeface.createFromAsset(context.assets, "outfit_light.ttf") //设置字体
        xAxis.setDrawLabels(true) //显示X轴标签
        xAxis.labelCount = entries.size //设置X轴的显示个数
        xAxis.textColor = context.getColor(com.nortavan.android.resource.R.color.system_gray6) //设置文字颜色
        xAxis.textSize = 11f //设置字体大小
        // Labels come from each range's points by index, and the granularity of 1 below keeps one
        // label per bar.
        xAxis.valueFormatter = IndexAxisValueFormatter(mList.map { it.points })//设置X轴底部的值
        xAxis.granularity = 1f //设置集合之间的最小间隔
        xAxis.isGranularityEnabled = true //设置是否启用集合之间的最小间隔
        barChart.axisRight.isEnabled = false //隐藏Y轴右线
        barChart.axisLeft.isEnabled = false  //隐藏Y轴左线
        barChart.legend.isEnabled = false   // 隐藏图例
        barChart.description = Description().apply { text = "" }
        barChart.setExtraOffsets(0f, 0f, 0f, 5f) //设置柱状图中的柱子距离图表边界的偏移量，避免数据跟边界线重合
        barChart.setMinOffset(0f) //设置图表的最小偏移量
        // The track set is listed first, so the gray percent bars are drawn over it at the same x
        // positions.
        barChart.data = BarData(barDataSetEmpty, barDataSetGray).apply {
            barWidth = 0.5f // 设置柱子宽度
        }
        barChart.invalidate()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<GamesRateDetailHeaderItemBinding> {
        val binding = GamesRateDetailHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<GamesRateDetailHeaderItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The rating is stored in the tag so onViewAttachedToWindow can find it without a
        // position.
        holder.itemView.tag = dataList[position].rating
        updateUi(holder.binding, dataList[position])
    }

}
