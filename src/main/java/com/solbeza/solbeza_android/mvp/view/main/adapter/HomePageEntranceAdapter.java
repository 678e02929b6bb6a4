/*
 * Shows a row of home-page entrance images in a RecyclerView, one item per local icon resource.
 * Each item shows a network image from the matching channel menu entry when one has a URL.
 * Otherwise, or when the menu list does not line up with the icons, it shows its local icon. Taps
 * are forwarded to a HomePageEntranceListener by adapter position.
 */
package com.solbeza.solbeza_android.mvp.view.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlerex.util.CollectionUtil;
import com.lorlerex.util.GlideUtils;
import com.lorlerex.util.StringUtils;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 首页中部入口Adapter
 * </p>
 */
public class HomePageEntranceAdapter extends RecyclerView.Adapter<HomePageEntranceAdapter.ViewHolder> {

    /**
     * Local icon resources; their count sets the item count, and each entry is the image used for
     * its position when no remote URL applies.
     */
    private List<Integer> iconList = new ArrayList<>();
    private int selectId = 0;
    private int unReadMsgCount = 0;
    private Context mContext;
    private HomePageEntranceListener homePageEntranceListener;
    /**
     * Menu entries are matched to items by their sort value, which is one-based: the item at
     * position 0 matches sort 1.
     */
    private List<SelectCurrentIndexMenuBean.ChannelIndexMenuBean> channelIndexMenuList = new ArrayList<>();

    public HomePageEntranceAdapter(Context context, List<Integer> iconList, List<SelectCurrentIndexMenuBean.ChannelIndexMenuBean> channelIndexMenuList) {
        this.mContext = context;
        this.iconList = iconList;
        this.channelIndexMenuList = channelIndexMenuList;
    }

    public List<SelectCurrentIndexMenuBean.ChannelIndexMenuBean> getChannelIndexMenuList() {
        return channelIndexMenuList;
    }

    /**
     * Only replaces the list reference and makes no notify call, so the new entries appear on the
     * next rebind.
     */
    public void setChannelIndexMenuList(List<SelectCurrentIndexMenuBean.ChannelIndexMenuBean> channelIndexMenuList) {
        this.channelIndexMenuList = channelIndexMenuList;
    }

    public void setTabSelectListener(HomePageEntranceAdapter.HomePageEntranceListener homePageEntranceListener) {
        this.homePageEntranceListener = homePageEntranceListener;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
        notifyDataSetChanged();
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_page_entrance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Reads getAdapterPosition at click time rather than the bound position, so the reported
        // index follows the item if it moves after binding; the listener must be set before any
        // tap.
        holder.ivHomePageEntrance.setOnClickListener(v -> homePageEntranceListener.onHomePageEntranceSelected(holder.getAdapterPosition()));

        boolean noImgUrl = true;
        // Remote images are considered only when the menu list is non-empty and has exactly as
        // many entries as there are icons; otherwise every item takes the local icon below.
        if (CollectionUtil.isNotEmpty(channelIndexMenuList) && channelIndexMenuList.size() == iconList.size()) {
            // Searches for the first entry whose sort equals position + 1 and whose URL is
            // non-empty; for position 2 it looks for sort 3. Null entries and entries with empty
            // URLs are skipped, and the first match ends the loop.
            int sort = position + 1;
            for (int i = 0, size = channelIndexMenuList.size(); i < size; i++) {
                SelectCurrentIndexMenuBean.ChannelIndexMenuBean channelIndexMenuBean = channelIndexMenuList.get(i);
                if (channelIndexMenuBean == null
                        || channelIndexMenuBean.getSort() != sort
                        || !StringUtils.isNotEmpty(channelIndexMenuBean.getUrl())) {
                    continue;
                }
                noImgUrl = false;
                // Loads the remote URL into the item, also passing this position's local icon
                // resource.
                GlideUtils.loadNetRectangleImage(mContext, channelIndexMenuBean.getUrl(), holder.ivHomePageEntrance, iconList.get(position));
                break;
            }
        }

        // Reached when no entry matched, so the item shows its local icon directly.
        if (noImgUrl) {
            holder.ivHomePageEntrance.setImageResource(iconList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHomePageEntrance;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHomePageEntrance = itemView.findViewById(R.id.iv_home_page_entrance);
        }

    }

    public interface HomePageEntranceListener {
        void onHomePageEntranceSelected(int position);
    }
}
