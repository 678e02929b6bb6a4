/*
 * Draws each chat entry of an AI assistant conversation into one shared row layout. Each bind
 * hides the blocks that do not belong to the item and fills the one that does. convert applies the
 * long/short-reply toggle, sends String items to handleStringMessage and List items to
 * handleListMessage, then wires the follow-up buttons and the collapse toggle for the thinking
 * text. Nested lists of colleges, rankings, majors or videos each get an adapter owned by their
 * row's RecyclerView. Taps are handed to one OnAIClickListener, and the notify methods later write
 * wish results back into the wish adapter of the row last tapped.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.databinding.ItemAiServiceMessageListBinding;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AIServiceCollegeWishAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AIServiceUniversityRankAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AiServiceUniversityMajorAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.aiService.AiServiceVideoListAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType;
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the AI chat list. Each item is either a String whose prefix (User, AI_FIXED_MAJOR,
 * AI_FIXED_VIDEO, AI_THINK, AI_TALK, AI_PERSON, AI_ERROR) picks which block of the row layout is
 * shown, or a List, drawn by the sort of the answer that brought its items. Fields such as sort,
 * answer, collegeTotal and videoList apply to every string row at the moment it binds, so they must
 * be set before the list is refreshed; a List row keeps the sort, answer and collegeTotal of its
 * first bind.
 */
public class AIServiceAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<ItemAiServiceMessageListBinding>> {
    // 区分长短回复
    private boolean showMore = false;
    /**
     * Answer sort name set by setShowMore. String rows read it when they bind, and List rows copy
     * it into listRows on their first bind. It starts empty, which matches none of the sort names
     * compared below.
     */
    private String sort = "";
    /**
     * Count used in a 院校排名 row's lead text and tip. For example, a value of 120 gives the tip
     * 全部120所（含分校）.
     */
    private int collegeTotal = 0;

    /**
     * Lead text for 热门专业 rows and for the two video sorts, copied per List row on its first bind.
     */
    private String answer = "";

    /**
     * Video list shared by every AI_FIXED_VIDEO row. When it is empty, those rows hide their video
     * strip.
     */
    private List<BaseAIResult.VideoList> videoList = new ArrayList<>();

    /** Each List row's own sort, answer and collegeTotal, by the row's list itself. */
    private final Map<List<?>, Object[]> listRows = new IdentityHashMap<>();

    /**
     * Each row's nested list gets its own adapter, made on the first bind that needs it and kept by
     * that row's RecyclerView; later binds of the row only replace its data. This field is the
     * college-wish adapter of the row last tapped, which the notify methods below update.
     */
    private AIServiceCollegeWishAdapter aiServiceCollegeWishAdapter;

    /**
     * Supplies the province, subject and score in the 模拟填报大学 lead text, plus the batch and
     * application id attached to a tapped wish. It starts as a new bean until setStudentInfo
     * replaces it.
     */
    private CollegeEntranceHomeStatisticBean studentInfo = new CollegeEntranceHomeStatisticBean();

    /**
     * Every item, String or List, uses this one layout; the bind methods choose which of its
     * blocks are visible.
     */
    public AIServiceAdapter() {
        super(R.layout.item_ai_service_message_list);
    }

    /**
     * 区分长短回复
     *
     * @param showMore 长短回复标识
     * @param sort     传入类型
     */
    public void setShowMore(boolean showMore, String sort) {
        // Nothing is redrawn here. The flag only changes views in rows that bind while the sort is
        // 闲聊问答.
        this.showMore = showMore;
        this.sort = sort;
    }

    /**
     * Only the reference is stored. Each AI_FIXED_VIDEO row copies the list at the moment it
     * binds.
     */
    public void setVideoList(List<BaseAIResult.VideoList> videoList) {
        this.videoList = videoList;
    }

    /**
     * Read by List rows that bind for the first time after this call, not by rows already bound.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Like answer, this count is copied into a List row's snapshot on that row's first bind.
     */
    public void setCollegeTotal(int collegeTotal) {
        this.collegeTotal = collegeTotal;
    }

    /**
     * The bean is read again on every wish-row bind and wish tap, so replacing it changes later
     * binds.
     */
    public void setStudentInfo(CollegeEntranceHomeStatisticBean studentInfo) {
        this.studentInfo = studentInfo;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemAiServiceMessageListBinding> holder, Object str) {
        // One data-binding object holds every block of the layout, and the handlers below switch
        // blocks by visibility.
        ItemAiServiceMessageListBinding dataBinding = holder.getDataBinding();
        // 查看更多
        if (showMore) {
            // This runs before the item-type dispatch and only while the adapter-wide sort is
            // 闲聊问答. For any other sort these four views keep their earlier state unless a branch
            // below sets them.
            if (sort.equals("闲聊问答")) {
                dataBinding.llMoreOrdinaryMessage.setVisibility(View.VISIBLE);
                dataBinding.btnSelectProfession.setVisibility(View.VISIBLE);
                dataBinding.btnQueryApplication.setVisibility(View.VISIBLE);
                dataBinding.viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (sort.equals("闲聊问答")) {
                dataBinding.llMoreOrdinaryMessage.setVisibility(View.GONE);
                dataBinding.btnSelectProfession.setVisibility(View.GONE);
                dataBinding.btnQueryApplication.setVisibility(View.GONE);
                dataBinding.viewLine.setVisibility(View.GONE);
            }
        }

        // Items that are neither String nor List only get the common button listeners and the
        // thinking toggle below.
        if (str instanceof String) {
            handleStringMessage(dataBinding, (String) str);
        } else if (str instanceof List) {
            handleListMessage(dataBinding, (List<?>) str);
        }

        // 通用点击事件
        setupCommonListeners(dataBinding);
        // 点击收起/展开思考内容
        dataBinding.llAiThinking.setOnClickListener(v -> {
            // 现在是显示状态
            if (dataBinding.txtAiThinkProcess.getVisibility() == View.VISIBLE) {
                // Collapsing shows icon_pack_up on the rounded background, and expanding shows
                // icon_contract on a transparent one. The tap reads the content's current
                // visibility, so each tap flips the state.
                dataBinding.ivIsPackUp.setImageDrawable(getContext().getDrawable(R.mipmap.icon_pack_up));
                dataBinding.llAiThinking.setBackgroundResource(R.drawable.bg_corner_f7f9ff_13dp_tl1dp);
                dataBinding.txtAiThinkProcess.setVisibility(View.GONE);
            } else {
                dataBinding.ivIsPackUp.setImageDrawable(getContext().getDrawable(R.mipmap.icon_contract));
                dataBinding.llAiThinking.setBackgroundResource(R.color.transparent);
                dataBinding.txtAiThinkProcess.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 处理字符串消息
     */
    private void handleStringMessage(ItemAiServiceMessageListBinding dataBinding, String str) {
        // 用户信息
        if (str.startsWith("User")) {
            // A user row hides every AI block. Its text is the item with "User:" removed, so
            // "User:你好" shows 你好.
            dataBinding.txtUserMessage.setVisibility(View.VISIBLE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.txtUserMessage.setText(str.replace("User:", ""));
            dataBinding.txtUserMessage.setOnLongClickListener(view -> {
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs after the copy callback.
                onAIClickListener.onCopyText(dataBinding.txtUserMessage.getText().toString());
                return false;
            });
        }
        // 思考内容
        else {
            // Every non-User string first shows the thinking header with its spinner. The prefix
            // branches below hide the header again, except AI_THINK, which keeps it. A string with
            // none of the known prefixes is left showing this spinner.
            dataBinding.llAiThinking.setVisibility(View.VISIBLE);
            // 显示加载进度
            dataBinding.progressBar.setVisibility(View.VISIBLE);
            dataBinding.ivIsPackUp.setVisibility(View.GONE);
        }
        // 固定专业的回复
        if (str.startsWith("AI_FIXED_MAJOR")) {
            // The item text is not shown for this prefix; the fixed-major block shows only what
            // the layout itself holds.
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.VISIBLE);

            // 选择更多专业
            dataBinding.imgMajor.setOnClickListener(v -> onAIClickListener.onSelectMoreMajor());
            // The college image opens more universities, while the major image and the more-majors
            // link both open more majors.
            dataBinding.imgCollege.setOnClickListener(v -> onAIClickListener.onSelectMoreUniversity());
            dataBinding.llMoreFixedMajor.setOnClickListener(v -> onAIClickListener.onSelectMoreMajor());

            dataBinding.txtFixedMajor.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtFixedMajor.getText().toString());
                return false;
            });

        }

        // 固定视频的回复
        if (str.startsWith("AI_FIXED_VIDEO")) {
            // This prefix shows the ordinary message block with the follow-up buttons whatever
            // showMore is, and it always shows the same fixed text.
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);

            dataBinding.llMoreOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.btnSelectProfession.setVisibility(View.VISIBLE);
            dataBinding.btnQueryApplication.setVisibility(View.VISIBLE);
            dataBinding.viewLine.setVisibility(View.VISIBLE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.txtAiOrdinaryMessage.setVisibility(View.VISIBLE);
            // The videos come from setVideoList, not from the item, so every AI_FIXED_VIDEO row
            // shows the same adapter-wide list, each in its own nested adapter.
            if (!videoList.isEmpty()) {
                dataBinding.rvAiCollegeVideoList.setVisibility(View.VISIBLE);
                // This reuses the row's video adapter if it has one, so rebinding the row does not
                // stack new adapters.
                AiServiceVideoListAdapter videos = videoAdapter(dataBinding);
                // setNewInstance takes a copy of the list as the adapter data, so a later setList
                // on this row leaves the shared list as it is. The explicit notify redraws the list.
                videos.setNewInstance(new ArrayList<>(videoList));
                videos.notifyDataSetChanged();
            } else {
                dataBinding.rvAiCollegeVideoList.setVisibility(View.GONE);
            }
            // 写死的文本
            dataBinding.txtAiOrdinaryMessage.setText("在第四次工业革命与AI革命的交汇点上，高考更像是人生马拉松中的第一个补给站。它确实能为特定群体打开机会窗口，但真正的命运改变发生在持续认知升级、能力迭代和生态位构建的过程中。当ChatGPT-4能在SAT考试中取得1470分时，人类更需要思考的是：在智能时代，什么才是不可替代的竞争优势？");
            // The copy callback gets the text as displayed, which is the fixed text set just
            // above.
            dataBinding.txtAiOrdinaryMessage.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtAiOrdinaryMessage.getText().toString());
                return false;
            });
        }
        // 大模型思考的回复
        if (str.startsWith("AI_THINK")) {
            // A trailing "end" marks the thinking stream as finished: the tip changes, the spinner
            // hides and the collapse icon appears. For example, AI_THINK:分析中end shows 分析中 under
            // 已深度思考.
            if (str.endsWith("end")) {
                str = str.replace("end", "");
                dataBinding.txtAiThinkTip.setText("已深度思考");
                dataBinding.progressBar.setVisibility(View.GONE);
                dataBinding.ivIsPackUp.setVisibility(View.VISIBLE);
            } else {
                dataBinding.txtAiThinkTip.setText("正在深度思考..");
                dataBinding.progressBar.setVisibility(View.VISIBLE);
                dataBinding.ivIsPackUp.setVisibility(View.GONE);
            }
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            // The thinking content is made visible on every bind, so a collapse done by the toggle
            // lasts only until this row binds again.
            dataBinding.txtAiThinkProcess.setVisibility(View.VISIBLE);
            dataBinding.llAiThinkContent.setVisibility(View.VISIBLE);
            // The prefix is removed after the "end" check, so the text shown holds neither marker.
            str = str.replace("AI_THINK:", "");
            dataBinding.txtAiThinkProcess.setText(str);
        }

        // 大模型其他消息
        if (str.startsWith("AI_TALK")) {
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.txtAiOrdinaryMessage.setVisibility(View.VISIBLE);
            // The text after the prefix is rendered as Markdown, using a Markwon instance built
            // anew on each bind.
            String talkContent = str.replace("AI_TALK:", "");
            Markwon markwon = Markwon.create(getContext());
            markwon.setMarkdown(dataBinding.txtAiOrdinaryMessage, talkContent);
            dataBinding.txtAiOrdinaryMessage.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtAiOrdinaryMessage.getText().toString());
                return false;
            });
        }

        // 转人工服务回复
        if (str.startsWith("AI_PERSON")) {
            // A hand-off row shows only the person block, with its text rendered as Markdown like
            // AI_TALK.
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.txtAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.VISIBLE);
            String personContent = str.replace("AI_PERSON:", "");
            Markwon markwon = Markwon.create(getContext());
            markwon.setMarkdown(dataBinding.txtAiPerson, personContent);
            // The follow-up link depends on the adapter-wide sort at bind time: 转人工 shows the
            // transfer link and 完善信息 shows the profile-update link. Any other sort leaves both
            // links as they were.
            if (sort.equals("转人工")) {
                dataBinding.llMoreAiPerson.setVisibility(View.VISIBLE);
                dataBinding.llUpdateStudentinfo.setVisibility(View.GONE);
                dataBinding.llMoreAiPerson.setOnClickListener(v -> {
                    onAIClickListener.onTransferArtificial();
                });
            } else if (sort.equals("完善信息")) {
                dataBinding.llMoreAiPerson.setVisibility(View.GONE);
                dataBinding.llUpdateStudentinfo.setVisibility(View.VISIBLE);
                dataBinding.llUpdateStudentinfo.setOnClickListener(v -> {
                    onAIClickListener.onUpdateStudentInfo();
                });
            }
            dataBinding.txtAiPerson.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtAiPerson.getText().toString());
                return false;
            });
        }
        // 大模型报错
        if (str.startsWith("AI_ERROR")) {
            // Error text is shown as plain text, not Markdown, after its prefix is stripped.
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.txtAiOrdinaryMessage.setVisibility(View.VISIBLE);
            str = str.replace("AI_ERROR:", "");
            dataBinding.txtAiOrdinaryMessage.setText(str);
            dataBinding.txtAiOrdinaryMessage.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtAiOrdinaryMessage.getText().toString());
                return false;
            });
        }
    }

    /**
     * 处理列表类型消息
     */
    private void handleListMessage(ItemAiServiceMessageListBinding dataBinding, List<?> list) {
        // A row is drawn by the sort, lead text and total of its own answer, set just before the row
        // came and kept from its first bind, so the casts below meet the bean type of that sort.
        Object[] own = listRows.computeIfAbsent(list, row -> new Object[]{sort, answer, collegeTotal});
        // These locals shadow the fields of the same names, so everything below in this method
        // reads the row's snapshot. The map keys by identity, so two equal but distinct lists keep
        // separate snapshots.
        String sort = (String) own[0];
        String answer = (String) own[1];
        int collegeTotal = (int) own[2];
        // This is a college-wish list of CollegeEntranceContentBean items, shown with a
        // personalised lead text and a link to more wishes.
        if (sort.equals("模拟填报大学")) {
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.VISIBLE);
            dataBinding.txtCollegeRecommend.setVisibility(View.VISIBLE);
            if (!list.isEmpty()) {
                dataBinding.rvAiCollegeList.setVisibility(View.VISIBLE);
                // A recycled row may still hold another sort's adapter. The instanceof test then
                // yields null, and a new wish adapter and layout manager replace it.
                AIServiceCollegeWishAdapter wishes = dataBinding.rvAiCollegeList.getAdapter() instanceof AIServiceCollegeWishAdapter
                        ? (AIServiceCollegeWishAdapter) dataBinding.rvAiCollegeList.getAdapter() : null;
                if (wishes == null) {
                    dataBinding.rvAiCollegeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    wishes = new AIServiceCollegeWishAdapter();
                    dataBinding.rvAiCollegeList.setAdapter(wishes);
                    // The child-click listener is attached only once, when the adapter is created,
                    // and it serves every later rebind of this row.
                    wishes.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                            int viewId = view.getId();
                            if (viewId == R.id.tv_action_pack) {
                                // The tapped row's adapter, whose data the notify methods update.
                                aiServiceCollegeWishAdapter = (AIServiceCollegeWishAdapter) adapter;
                                CollegeEntranceContentBean bean = aiServiceCollegeWishAdapter.getItem(position);
                                // Before the bean is passed on, it is stamped with the student's
                                // batch from studentInfo as it stands at tap time.
                                bean.setLocalBatch(studentInfo.getBatch());
                                // 取消收藏
                                if (bean.getDetailId() != null && bean.getSortNum() != null) {
                                    // A bean that has both detailId and sortNum already counts as
                                    // a wish, so the tap asks to remove it.
                                    onAIClickListener.onRemoveCollegeWish(bean);
                                } else {
                                    // Otherwise the tap asks to add the bean, together with the
                                    // student's application id.
                                    onAIClickListener.onAddCollegeWish(bean, studentInfo.getAppApplicationId());
                                }
                            }
                        }
                    });
                }
                // setList replaces the nested data with this row's list. The unchecked cast
                // depends on the snapshot sort matching the item type.
                wishes.setList((Collection<? extends CollegeEntranceContentBean>) list);
            } else {
                dataBinding.rvAiCollegeList.setVisibility(View.GONE);
            }
            // 更多志愿
            dataBinding.llMoreCollegeWish.setOnClickListener(v -> {
                onAIClickListener.onSelectMoreCollegeWish();
            });
            // The lead text joins province, subject content and score from studentInfo as they
            // stand at this bind.
            String showString = "您好，根据ai智能填报最新算法，" + studentInfo.getProvinceName() + studentInfo.getEssentialSubjectContent() + studentInfo.getScore() + "分的考生，可推荐填报的部分院校如下：";
            // 创建SpannableString对象
            SpannableString spannableString = new SpannableString(showString);

            // 创建ForegroundColorSpan对象并设置颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
// 查找子字符串的开始索引
            String searchString = studentInfo.getProvinceName() + studentInfo.getEssentialSubjectContent() + studentInfo.getScore() + "分";
            // The highlighted part is found by searching the composed text, so the blue span
            // covers province, subject, score and 分. For example, 河南, 物理 and 600 give a blue
            // 河南物理600分.
            int startIndex = showString.indexOf(searchString);

            // 设置颜色
            spannableString.setSpan(colorSpan, startIndex, startIndex + searchString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置文本
            dataBinding.txtCollegeRecommend.setText(spannableString);
            dataBinding.txtCollegeRecommend.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtCollegeRecommend.getText().toString());
                return false;
            });
            // This row shares the tip view with the other list sorts, so each branch sets its own
            // tip text.
            dataBinding.txtMoreTip.setText("更多可选志愿");
        } else if (sort.equals("院校排名")) {
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.VISIBLE);
            dataBinding.txtCollegeRecommend.setVisibility(View.VISIBLE);
            if (!list.isEmpty()) {
                dataBinding.rvAiCollegeList.setVisibility(View.VISIBLE);
                // A ranking list reuses the row's rank adapter, or replaces whatever adapter the
                // recycled row held.
                AIServiceUniversityRankAdapter ranks = dataBinding.rvAiCollegeList.getAdapter() instanceof AIServiceUniversityRankAdapter
                        ? (AIServiceUniversityRankAdapter) dataBinding.rvAiCollegeList.getAdapter() : null;
                if (ranks == null) {
                    dataBinding.rvAiCollegeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    ranks = new AIServiceUniversityRankAdapter();
                    dataBinding.rvAiCollegeList.setAdapter(ranks);
                }

                // 最多展示前三条
                int endIndex = list.size() > 3 ? 3 : list.size();
                // subList is a view over the first three items at most. Five items show the first
                // three, and two items show both.
                List subList = list.subList(0, endIndex);
                ranks.setList(subList);
            } else {
                dataBinding.rvAiCollegeList.setVisibility(View.GONE);
            }
            // 更多院校
            dataBinding.llMoreCollegeWish.setOnClickListener(v -> {
                onAIClickListener.onSelectMoreUniversity();
            });
            // The count comes from the row's snapshot. It stays 0 if setCollegeTotal was never
            // called before the row's first bind.
            String showString = "您好，根据当前最新官方数据，您关注的院校目前一共有" + collegeTotal + "所，具体名单如下：";
            dataBinding.txtCollegeRecommend.setText(showString);
            dataBinding.txtCollegeRecommend.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtCollegeRecommend.getText().toString());
                return false;
            });
            // The tip repeats the snapshot count; a count of 35 gives 全部35所（含分校）.
            dataBinding.txtMoreTip.setText("全部" + collegeTotal + "所（含分校）");
        } else if (sort.equals("热门专业")) {
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.VISIBLE);
            dataBinding.txtCollegeRecommend.setVisibility(View.VISIBLE);
            if (!list.isEmpty()) {
                dataBinding.rvAiCollegeList.setVisibility(View.VISIBLE);
                AiServiceUniversityMajorAdapter majors = dataBinding.rvAiCollegeList.getAdapter() instanceof AiServiceUniversityMajorAdapter
                        ? (AiServiceUniversityMajorAdapter) dataBinding.rvAiCollegeList.getAdapter() : null;
                if (majors == null) {
                    dataBinding.rvAiCollegeList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                    majors = new AiServiceUniversityMajorAdapter();
                    dataBinding.rvAiCollegeList.setAdapter(majors);
                }

                // The list is cast to major beans, matching the 热门专业 sort recorded for the row.
                majors.setList((Collection<? extends BaseAIResult.MajorList>) list);
            } else {
                dataBinding.rvAiCollegeList.setVisibility(View.GONE);
            }
            // 更多专业
            dataBinding.llMoreCollegeWish.setOnClickListener(v -> {
                onAIClickListener.onSelectMoreMajor();
            });
            // The lead text for this sort is the row's own answer, from setAnswer.
            dataBinding.txtCollegeRecommend.setText(answer);
            // Long press copies the lead text, which for this sort is the snapshot answer.
            dataBinding.txtCollegeRecommend.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtCollegeRecommend.getText().toString());
                return false;
            });
            dataBinding.txtMoreTip.setText("更多可选专业查询");
        } else if (sort.equals("金石趣味视频") || sort.equals("大学采访视频")) {
            // Both video sorts show the ordinary message block with the follow-up buttons and a
            // horizontal video strip.
            dataBinding.txtUserMessage.setVisibility(View.GONE);
            dataBinding.llAiThinking.setVisibility(View.GONE);
            dataBinding.llAiThinkContent.setVisibility(View.GONE);
            dataBinding.constAiCollegeWish.setVisibility(View.GONE);
            dataBinding.constAiFixedMajor.setVisibility(View.GONE);
            dataBinding.constAiPerson.setVisibility(View.GONE);
            dataBinding.llMoreOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.btnSelectProfession.setVisibility(View.VISIBLE);
            dataBinding.btnQueryApplication.setVisibility(View.VISIBLE);
            dataBinding.viewLine.setVisibility(View.VISIBLE);
            dataBinding.constAiOrdinaryMessage.setVisibility(View.VISIBLE);
            dataBinding.txtAiOrdinaryMessage.setVisibility(View.VISIBLE);
            if (!list.isEmpty()) {
                dataBinding.rvAiCollegeVideoList.setVisibility(View.VISIBLE);
                // The list item replaces the video data of this row's own nested adapter.
                videoAdapter(dataBinding).setList((Collection<? extends BaseAIResult.VideoList>) list);
            } else {
                dataBinding.rvAiCollegeVideoList.setVisibility(View.GONE);
            }
            // The message text is the answer captured on the row's first bind, not the current
            // field.
            dataBinding.txtAiOrdinaryMessage.setText(answer);
            dataBinding.txtAiOrdinaryMessage.setOnLongClickListener(view -> {
                onAIClickListener.onCopyText(dataBinding.txtAiOrdinaryMessage.getText().toString());
                return false;
            });
        }
    }

    /**
     * The row's own video adapter, made and attached to its list on the row's first video bind.
     */
    private AiServiceVideoListAdapter videoAdapter(ItemAiServiceMessageListBinding dataBinding) {
        // The cast expects this RecyclerView to hold only a video adapter or none. It is null
        // until the first call here attaches one.
        AiServiceVideoListAdapter videos = (AiServiceVideoListAdapter) dataBinding.rvAiCollegeVideoList.getAdapter();
        if (videos == null) {
            // The strip scrolls sideways, unlike the vertical college, rank and major lists.
            dataBinding.rvAiCollegeVideoList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            videos = new AiServiceVideoListAdapter(new AiServiceVideoListAdapter.OnImageClickListener() {
                @Override
                public void onClickListener(BaseAIResult.VideoList bean) {
                    // A tap on a video image is forwarded to the host as a play request carrying
                    // the tapped bean.
                    onAIClickListener.onPlayVideo(bean);
                }
            });
            dataBinding.rvAiCollegeVideoList.setAdapter(videos);
        }
        return videos;
    }

    /**
     * 设置通用点击监听器
     */
    private void setupCommonListeners(ItemAiServiceMessageListBinding dataBinding) {
        // 选择意向专业
        dataBinding.btnSelectProfession.setOnClickListener(v -> onAIClickListener.onSelectProfession());

        // 查询申请
        dataBinding.btnQueryApplication.setOnClickListener(v -> onAIClickListener.onQueryApplication());
    }

    /**
     * Every click and long-press lambda calls this without a null check, so setListener must run
     * before users interact with the rows.
     */
    private OnAIClickListener onAIClickListener;

    public void setListener(OnAIClickListener onAIClickListener) {
        this.onAIClickListener = onAIClickListener;
    }

    /**
     * This updates the adapter of the wish row last tapped. It does nothing if no wish row has
     * been tapped or that adapter holds no data.
     */
    public void notifyRemoveCollegeWishAdapter(ArrayList<CollegeWishDeleteParameter> parameterList) {
        if (null != aiServiceCollegeWishAdapter) {
            List<CollegeEntranceContentBean> data = aiServiceCollegeWishAdapter.getData();
            if (data.isEmpty()) {
                return;
            }
            // Only the first parameter's detailId is matched, so parameterList must hold at least
            // one entry.
            String detailId = parameterList.get(0).getDetailId();
            int position = -1;
            // The loop records only the first item whose detailId matches and takes its position
            // with indexOf.
            for (CollegeEnrolmentPlanBean item : data) {
                String appItemDetailId = item.getDetailId();
                if (null != appItemDetailId) {
                    if (position == -1) {
                        if (appItemDetailId.equals(detailId)) {
                            position = data.indexOf(item);
                        }
                    }
                }
            }
            // Clearing both fields makes the tap rule treat the item as not a wish, so its next
            // tap asks to add it.
            if (position >= 0) {
                data.get(position).setSortNum(null);
                data.get(position).setDetailId(null);
                aiServiceCollegeWishAdapter.notifyItemChanged(position);
            }

        }

    }

    /**
     * Default sort 1 is used when the result has none, and the clicked item's ceiId is copied so
     * it can be matched.
     */
    public void notifyAddCollegeWishAdapter(CollegeEnrolmentPlanBean clickItem, CollegeWishCreateResultBean bean) {
        if (null == bean.getSort()) {
            bean.setSort(1);
        }
        bean.setCeiId(clickItem.getCeiId());
        bean.setLocalIdentifier(CollegeEntranceVolunteerType.ALL);
        // This reads the nested adapter without a null check, so it expects that a row of a "模拟填报大学"
        // list has already been tapped.
        List<CollegeEntranceContentBean> data = aiServiceCollegeWishAdapter.getData();
        int position = -1;
        if (data.isEmpty()) {
            return;
        }
        // The first item whose ceiId equals the copied one is taken; items without a ceiId are
        // skipped.
        for (CollegeEnrolmentPlanBean item : data) {
            String ceiId = item.getCeiId();
            if (null != ceiId) {
                if (position == -1) {
                    if (ceiId.equals(bean.getCeiId())) {
                        position = data.indexOf(item);

                    }
                }
            }
        }
        if (position >= 0) {
            // With a non-null appDetailId the item then holds both fields, so its next tap asks to
            // remove it.
            data.get(position).setSortNum(bean.getSort());
            data.get(position).setDetailId(bean.getAppDetailId());
            aiServiceCollegeWishAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Callbacks to the hosting screen. The adapter only reports taps, long presses and wish
     * requests through them and does no work of its own for these actions.
     */
    public interface OnAIClickListener {
        /**
         * 选择意向专业
         */
        void onSelectProfession();

        /**
         * 查询申请
         */
        void onQueryApplication();

        /**
         * 转人工
         */
        void onTransferArtificial();

        /**
         * 更新我的信息
         */
        void onUpdateStudentInfo();

        /**
         * 选择更多固定专业
         */
        void onSelectMoreMajor();

        /**
         * 选择更多固定院校
         */
        void onSelectMoreUniversity();

        /**
         * 选择更多意向填报的院校
         */
        void onSelectMoreCollegeWish();

        /**
         * 长按复制
         *
         * @param txt 文本
         */
        void onCopyText(String txt);

        /**
         * 播放视频
         *
         * @param item 播放视频的bean
         */
        void onPlayVideo(BaseAIResult.VideoList item);

        /**
         * 单个取消收藏
         *
         * @param item 选择的item
         */
        void onRemoveCollegeWish(CollegeEnrolmentPlanBean item);

        /**
         * 单个收藏院校
         *
         * @param item 当前item
         */
        void onAddCollegeWish(CollegeEnrolmentPlanBean item, String appApplicationId);
    }
}
