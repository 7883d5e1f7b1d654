// Stand-in for imageviewer's viewer dialog (com.github.iielse, not served): a full-screen pager of
// the provider's items, opened at the clicked one.
package com.github.iielse.imageviewer;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.iielse.imageviewer.core.ItemType;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.SimpleDataProvider;
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder;
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder;
import com.github.iielse.imageviewer.viewholders.VideoViewHolder;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerDialogFragment extends DialogFragment {
    ImageViewerBuilder builder;
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (builder == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(requireContext());
        // The pager sits on a plain black frame, with no drag-down to close or background fade as
        // imageviewer has.
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        // Only the initial list is loaded; imageviewer's provider can also page in items before
        // and after it.
        List<Photo> items = builder.dataProvider.loadInitial();
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).itemType();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = viewType == ItemType.VIDEO ? new VideoViewHolder(parent)
                        : viewType == ItemType.SUBSAMPLING ? new SubsamplingViewHolder(parent) : new PhotoViewHolder(parent);
                holders.add(holder);
                if (builder.vhCustomizer != null) {
                    builder.vhCustomizer.initialize(viewType, holder);
                }
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Photo item = items.get(position);
                if (holder instanceof VideoViewHolder) {
                    builder.imageLoader.load(((VideoViewHolder) holder).binding.videoView, item, holder);
                } else if (holder instanceof SubsamplingViewHolder) {
                    builder.imageLoader.load(((SubsamplingViewHolder) holder).binding.subsamplingView, item, holder);
                } else {
                    builder.imageLoader.load(((PhotoViewHolder) holder).binding.photoView, item, holder);
                }
                if (builder.vhCustomizer != null) {
                    builder.vhCustomizer.bind(item.itemType(), item, holder);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pager.post(() -> {
                    RecyclerView list = (RecyclerView) pager.getChildAt(0);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                    if (holder != null && builder.viewerCallback != null) {
                        builder.viewerCallback.onPageSelected(position, holder);
                    }
                });
            }
        });
        if (builder.dataProvider instanceof SimpleDataProvider) {
            int start = items.indexOf(((SimpleDataProvider) builder.dataProvider).clicked());
            pager.setCurrentItem(Math.max(start, 0), false);
        }
        if (builder.overlayCustomizer != null) {
            View overlay = builder.overlayCustomizer.provideView(root);
            if (overlay != null) {
                root.addView(overlay);
            }
        }
        ImageViewerActionViewModel actions = new ViewModelProvider(requireActivity()).get(ImageViewerActionViewModel.class);
        actions.dismissed.setValue(false);
        actions.dismissed.observe(this, dismissed -> {
            if (dismissed) {
                dismissAllowingStateLoss();
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder != null && builder.viewerCallback != null) {
            for (RecyclerView.ViewHolder holder : holders) {
                builder.viewerCallback.onRelease(holder, holder.itemView);
            }
        }
    }
}
