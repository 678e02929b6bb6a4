/*
 * Invoice management screen with a horizontal tab strip and a swipeable pager of five
 * InvoiceListFragment pages. Tab taps arrive in onTabSelected and page swipes arrive in
 * onPageSelected. Each of these moves both the strip's selection and the pager, so the two always
 * show the same index. initView builds both from parallel lists and picks the starting page from
 * the id extra. eventListener reacts to bus events either by jumping back to the first page and
 * reloading it or by closing the screen.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.rx.ErrorModel;
import com.lorlerex.rx.EventObject;
import com.lorlerex.util.FastClickUtil;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.view.FragmentAdapter;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.CommonTabAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.InvoiceListFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends ParentBaseActivity implements CommonTabAdapter.TabSelectListener {
  /**
   * Tab titles in page order; index i here must match page i of the fragment list built in
   * initView.
   */
  private ArrayList<String> titleList = new ArrayList<>();
  @BindView(R.id.rv_tab)
  RecyclerView rvTab;
  @BindView(R.id.cvp)
  CustomViewPager cvp;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  private CommonTabAdapter commonTabAdapter;

  private FragmentAdapter fragmentAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_invoice_list;
  }


  @Override
  protected View getRootView() {
    return findViewById(R.id.root_view);
  }

  @Override
  protected void initView() {
    tvTitleName.setText("发票管理");
    List<Fragment> fragments = new ArrayList<>(5);
    titleList.add("待开票");
    // Each page's fragment gets its tab index minus one, so the first tab passes -1 and the last
    // passes 3.
    fragments.add(InvoiceListFragment.newInstance(-1));
    titleList.add("审批中");
    fragments.add(InvoiceListFragment.newInstance(0));
    titleList.add("已通过");
    fragments.add(InvoiceListFragment.newInstance(1));
    titleList.add("已拒绝");
    fragments.add(InvoiceListFragment.newInstance(2));
    titleList.add("已作废");
    fragments.add(InvoiceListFragment.newInstance(3));

    rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    commonTabAdapter = new CommonTabAdapter(this, titleList);
    rvTab.setAdapter(commonTabAdapter);
    commonTabAdapter.setTabSelectListener(this);
    cvp.setIsCanScroll(true);
    fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    // A limit of four with five pages keeps every page's fragment alive, so switching tabs does
    // not rebuild its list.
    cvp.setOffscreenPageLimit(4);
    cvp.setAdapter(fragmentAdapter);
    cvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        commonTabAdapter.setSelectId(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // The starting tab comes from the id extra and defaults to 0, the first tab; the strip and the
    // pager are set together so they agree from the start.
    int id = getIntent().getIntExtra("id", 0);
    commonTabAdapter.setSelectId(id);
    cvp.setCurrentItem(id,false);
    Window window = getWindow();
    // Lays content out behind the status bar and requests dark status bar icons, to match the
    // transparent bar set in beforeSetContentView.
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void eventListener(EventObject eventObject) {
    int type = eventObject.getType();
    switch (type) {
      // Event type 76 returns to the first tab without animation and reloads that page.
      case 76:
        commonTabAdapter.setSelectId(0);
        cvp.setCurrentItem(0,false);
        refreshCurrentFragment();
        break;
      // Event types 1, 2 and 17 close this screen.
      case 1:
      case 2:
      case 17:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Asks the adapter for the fragment at the pager's current index and reloads it only when it is
   * an InvoiceListFragment; nothing happens before the adapter exists.
   */
  private void refreshCurrentFragment() {
    if (fragmentAdapter != null) {
      int currentItem = cvp.getCurrentItem(); // 获取当前页索引
      Fragment item = fragmentAdapter.getItem(currentItem); // 获取对应的 Fragment
      if (item instanceof InvoiceListFragment) {
        ((InvoiceListFragment) item).refreshLoad();
      }
    }
  }

  @Override
  protected void beforeSetContentView() {
    //沉浸式状态栏
    Window window = getWindow();
    // From Lollipop the window draws the status bar itself and paints it transparent; on KitKat
    // only the translucent flag is available.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      window.addFlags(
              WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override
  public void onServerBusy() {

  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onFinish() {


  }

  @OnClick({R.id.iv_invoice_back, R.id.ll_invoice_back})
  public void onViewClicked(View view) {
    // Both back controls close the screen, and a click is ignored whenever
    // FastClickUtil.notFastClick() returns false.
    if (!FastClickUtil.notFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_invoice_back:
      case R.id.ll_invoice_back:
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Called through the listener registered on CommonTabAdapter. It moves the pager without
   * animation, and the page listener then sets the same selection again.
   */
  @Override
  public void onTabSelected(int id) {
    commonTabAdapter.setSelectId(id);
    cvp.setCurrentItem(id, false);
  }


  @Override
  public void showErrorInfo(ErrorModel errorModel) {
    // Shows the server error text only when it is not empty.
    if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
      ToastUtils.showShort(this, errorModel.getMessage());
    }
  }
}
