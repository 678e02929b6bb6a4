/*
 * Gives a SuperSwipeRefreshLayout a header and a footer, each with an arrow, a progress bar and
 * status text, and updates them as the user pulls down or pushes up. The constructor builds both
 * views and registers this object as the layout's pull and push listener. The pull and push
 * callbacks drive the indicators, and onRefresh and onLoadMore forward to an optional
 * OnRefreshListener. The caller ends each operation with setRefreshing or setLoadMore.
 */
package com.lorlerex.view.support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorlerex.R;

public class RefreshAndLoadMoreUtils implements SuperSwipeRefreshLayout.OnPushLoadMoreListener, SuperSwipeRefreshLayout.OnPullRefreshListener {

    private ImageView footerImageView;
    private ProgressBar footerProgressBar;

    private TextView footerTextView;
    private ImageView imageView;
    private ProgressBar progressBar;
    private TextView textView;
    private OnRefreshListener listener;

    private SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * The layout must be non-null, because setup uses it at once.
     */
    public RefreshAndLoadMoreUtils(SuperSwipeRefreshLayout swipeRefreshLayout){
        this.swipeRefreshLayout = swipeRefreshLayout;
        initSwipeRefreshLayout();
    }
    /**
     * 初始化配置
     */
    private void initSwipeRefreshLayout(){
        // The header and footer view fields are filled here, before the listeners are registered,
        // so the callbacks find them non-null.
        swipeRefreshLayout.setHeaderView(createHeaderView());
        swipeRefreshLayout.setFooterView(createFooterView());
        swipeRefreshLayout.setTargetScrollWithLayout(true);
        swipeRefreshLayout.setOnPushLoadMoreListener(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);
    }

    @Override
    public void onPullDistance(int distance) {

    }

    @Override
    public void onPullEnable(boolean enable) {
        // When enable is true, releasing now would refresh: the text reads 松开刷新 and the arrow is
        // turned 180 degrees. When it is false, the text is 下拉刷新 and the arrow is at 0 degrees.
        textView.setText(enable ? "松开刷新" : "下拉刷新");
        imageView.setVisibility(View.VISIBLE);
        imageView.setRotation(enable ? 180 : 0);
    }

    @Override
    public void onRefresh() {
        textView.setText("正在刷新");
        // The arrow is hidden while the bar spins. setRefreshing hides the bar again, and the next
        // onPullEnable brings the arrow back.
        imageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The listener is optional. With none set, the indicators still change but no work is
        // started.
        if(listener != null){
            listener.onRefresh();
        }
    }
    public void setEnabled(boolean enabled){
        swipeRefreshLayout.setEnabled(enabled);
    }

    @Override
    public void onPushDistance(int distance) {
    }

    @Override
    public void onPushEnable(boolean enable) {
        footerTextView.setText(enable ? "松开加载" : "上拉加载");
        footerImageView.setVisibility(View.VISIBLE);
        // The footer arrow turns the opposite way to the header's: 0 when releasing would load,
        // 180 otherwise.
        footerImageView.setRotation(enable ? 0 : 180);
    }

    @Override
    public void onLoadMore() {
        footerTextView.setText("正在加载...");
        footerImageView.setVisibility(View.GONE);
        footerProgressBar.setVisibility(View.VISIBLE);
        if(listener != null){
            listener.onLoadMore();
        }
    }

    /**
     * 是否在刷新
     * @param refreshing
     */
    public void setRefreshing(boolean refreshing){
        swipeRefreshLayout.setRefreshing(refreshing);
        // The header bar is hidden whatever the argument, even for setRefreshing(true).
        progressBar.setVisibility(View.GONE);
    }

    public void setLoadMore(boolean loadMoreMore){
        // The footer arrow is restored and its bar hidden whatever the flag, before the flag goes
        // to the layout.
        footerImageView.setVisibility(View.VISIBLE);
        footerProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setLoadMore(loadMoreMore);
    }



    /**创建Footer
     * @return
     */
    private View createFooterView(){
        // Inflated with no parent; the layout attaches it through setFooterView.
        View view = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = view.findViewById(R.id.footer_pb_view);
        footerImageView = view.findViewById(R.id.footer_image_view);
        footerTextView = view.findViewById(R.id.footer_text_view);
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);
        footerImageView.setImageResource(R.drawable.down_arrow);
        footerTextView.setText("上拉加载更多...");
        return view;
    }

    /**
     * 创建Head
     * @return
     */
    private View createHeaderView(){
        View view = LayoutInflater.from(swipeRefreshLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar = view.findViewById(R.id.pb_view);
        textView = view.findViewById(R.id.text_view);
        textView.setText("下拉刷新");
        imageView = view.findViewById(R.id.image_view);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.down_arrow);
        progressBar.setVisibility(View.GONE);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener){
        this.listener = listener;
    }
    /**
     * Implemented by the caller to do the actual refresh or load. The indicators stay in their
     * loading state until the caller calls setRefreshing or setLoadMore.
     */
    public interface OnRefreshListener{
        void onRefresh();
        void onLoadMore();
    }
}
