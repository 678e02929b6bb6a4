/*
 * Shows the exam appointment records by hosting a single ExamOrderListFragment in R.id.fl_content.
 * The activity itself only sets up the title bar and back button, and closes itself on two bus
 * event types.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerex.rx.EventObject;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.ExamOrderListFragment;

/**
 * 我的预约：摸底考试预约记录，列表由 ExamOrderListFragment 展示
 */
public class ExamOrderListActivity extends ParentBaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_exam_order_list;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
    }

    @Override
    protected void initView() {
        LinearLayout llTitleBar = findViewById(R.id.ll_title_bar);
        TranslucentStatusUtil.initState(this, llTitleBar);
        ((TextView) findViewById(R.id.tv_title_name)).setText("我的预约");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        setDefaultStateContentView(R.id.fl_content);
        // Adds the fragment only when the container is empty, so after the activity is recreated
        // the fragment restored by the FragmentManager is reused rather than a second copy being
        // stacked on it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new ExamOrderListFragment()).commit();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventListener(EventObject eventObject) {
        // 2: 回到首页课程页（未通过提示的点击）
        if (eventObject.getType() == 1 || eventObject.getType() == 2) {
            // Event types 1 and 2 both close this screen. Every other type is ignored.
            finish();
        }
    }

    @Override
    protected void onFinish() {
    }
}
