/*
 * Chat screen in which each typed question first goes to an intent app. That app's streamed reply
 * is collected into a JSON answer that names a category, and the category decides the reply: a
 * streamed conversation from a second app, college or major lists, a hand-off prompt or videos.
 * Rows live in messageList, and the last row, starting as the thinking placeholder, is replaced in
 * place as results arrive. College categories need student details first, so pendingSort carries
 * the category across the asynchronous student-info request.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorlerex.rx.ErrorModel;
import com.lorlerex.util.StringUtils;
import com.lorlerex.util.ToastUtils;
import com.lorlerex.util.TranslucentStatusUtil;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity;
import com.solbeza.solbeza_android.app.util.ShowKeyUtil;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.presenter.AiServicePresenter;
import com.solbeza.solbeza_android.mvp.view.mine.adapter.AIServiceAdapter;
import com.solbeza.solbeza_android.mvp.view.mine.data.BaseAIResult;
import com.solbeza.solbeza_android.mvp.view.mine.fragment.AiAppointmentModeFragmentDialog;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.model.bean.major.CollegeAcademyListBean;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishCreateResultBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceVolunteerType;
import com.solbeza.student.page.college.model.data.CollegeWishDeleteParameter;
import com.solbeza.student.page.college.model.form.CollegeAcademyListForm;
import com.solbeza.student.page.college.model.form.CollegeEntranceListForm;
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity;
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceActivity;
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI 智能客服：先由意图应用判断问题类别，再按类别展示院校、专业、视频，或由对话应用流式回答
 */
public class AIServiceActivity extends ParentBaseActivity implements AiServicePresenter.AiView, AIServiceAdapter.OnAIClickListener {
    /**
     * 百炼应用 id：意图识别应用与闲聊问答应用
     */
    private static final String INTENT_APP_ID = "YOUR_INTENT_APP_ID";
    /**
     * Only the small-talk branch of handleAnswer sends to this app, via sendSSEMessage, repeating
     * the user's last question.
     */
    private static final String TALK_APP_ID = "YOUR_TALK_APP_ID";
    /**
     * Category names expected in the intent answer's sort field; handleAnswer switches on them,
     * and unknown names fall to its default branch.
     */
    private static final String SORT_TALK = "闲聊问答";
    private static final String SORT_COLLEGE_WISH = "模拟填报大学";
    private static final String SORT_COLLEGE_RANK = "院校排名";
    private static final String SORT_MAJOR = "热门专业";
    private static final String SORT_PERSON = "转人工";
    private static final String SORT_UPDATE_INFO = "完善信息";

    @Inject
    ToastUtils toastUtils;
    @Inject
    AiServicePresenter aiServicePresenter;

    private final Gson gson = new Gson();
    /**
     * Rows given to the adapter through setNewInstance, and each change here is followed by a
     * notify call. Text rows are strings whose prefix marks their kind (User:, AI_THINK:,
     * AI_TALK:, AI_PERSON:, AI_ERROR:), while category results are stored as lists.
     */
    private final List<Object> messageList = new ArrayList<>();
    private AIServiceAdapter adapter;
    private RecyclerView rvMessage;
    private EditText edtMessage;
    /**
     * Null until a reply carries a session id; after that, buildRequest adds it to every request
     * for both apps.
     */
    private String sessionId;
    /**
     * 意图应用本轮已返回的文本与待查学生信息的类别
     */
    private final StringBuilder intentText = new StringBuilder();
    /**
     * Set only for the two college categories and consumed once by handleStuResult; showErrorInfo
     * and onServerBusy also clear it.
     */
    private String pendingSort;
    /**
     * Answer and thinking text of the current small-talk stream. Every chunk is appended to them,
     * so both are reset before each small-talk request.
     */
    private String talkText = "";
    private String thinkText = "";
    private CollegeEntranceHomeStatisticBean studentInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_aiservice;
    }

    @Override
    protected View getRootView() {
        return findViewById(R.id.root_view);
    }

    @Override
    protected void initComponent() {
        getActivityComponent().appDataComponent().inject(this);
        aiServicePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        TranslucentStatusUtil.initState(this, findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_name)).setText("AI智能助手");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        rvMessage = findViewById(R.id.rv_message);
        edtMessage = findViewById(R.id.edt_message);
        adapter = new AIServiceAdapter();
        adapter.setListener(this);
        adapter.setNewInstance(messageList);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter);
        findViewById(R.id.tv_send).setOnClickListener(v -> sendInput());
        edtMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendInput();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The fixed opening row comes first. The student-info request that follows runs with
        // pendingSort null, so its result only fills the adapter's student details.
        addMessage("AI_FIXED_MAJOR");
        aiServicePresenter.requestPurposeInfo();
    }

    private void sendInput() {
        String text = edtMessage.getText().toString().trim();
        // Whitespace-only input counts as empty: a toast is shown and the field is left as it is.
        if (text.isEmpty()) {
            toastUtils.showShort("请输入您的问题");
            return;
        }
        edtMessage.setText("");
        ShowKeyUtil.hideKeyboard(this);
        ask(text);
    }

    private void ask(String question) {
        // The previous stream is asked to end before the new request, so its late chunks do not
        // overwrite the new thinking row through replaceLast.
        aiServicePresenter.end();
        addMessage("User:" + question);
        // 等待回答时显示思考中
        addMessage("AI_THINK:");
        // Cleared so that the previous question's JSON does not prefix the new one.
        intentText.setLength(0);
        aiServicePresenter.sendMessage(buildRequest(question), INTENT_APP_ID);
    }

    /**
     * Builds {input:{prompt, session_id}, parameters:{incremental_output:true,
     * has_thoughts:true}}, leaving session_id out while sessionId is blank. The handlers append
     * every chunk, matching the incremental output requested. A JSONException is only logged, and
     * the partly filled object is returned.
     */
    private JSONObject buildRequest(String prompt) {
        JSONObject json = new JSONObject();
        try {
            JSONObject input = new JSONObject();
            input.put("prompt", prompt);
            if (StringUtils.isNotEmpty(sessionId, true)) {
                input.put("session_id", sessionId);
            }
            json.put("input", input);
            JSONObject parameters = new JSONObject();
            parameters.put("incremental_output", true);
            parameters.put("has_thoughts", true);
            json.put("parameters", parameters);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private void addMessage(Object message) {
        messageList.add(message);
        adapter.notifyItemInserted(messageList.size() - 1);
        rvMessage.scrollToPosition(messageList.size() - 1);
    }

    /**
     * 替换最后一条（思考中/流式回答中的那条）消息
     */
    private void replaceLast(Object message) {
        if (messageList.isEmpty()) {
            addMessage(message);
            return;
        }
        messageList.set(messageList.size() - 1, message);
        adapter.notifyItemChanged(messageList.size() - 1);
        rvMessage.scrollToPosition(messageList.size() - 1);
    }

    /**
     * 意图应用的流式结果：文本收齐后按类别分发
     */
    @Override
    public void handleAiResult(BaseAIResult entity) {
        // A null entity or output is ignored; the session id and text are taken from every chunk
        // that has them.
        BaseAIResult.Output output = entity == null ? null : entity.getOutput();
        if (output == null) return;
        if (output.getSessionId() != null) sessionId = output.getSessionId();
        if (output.getText() != null) intentText.append(output.getText());
        // Only the chunk whose finish reason is stop completes the JSON. For example, the chunks
        // {"a": and 1} join into {"a":1}, which is parsed only after the stop chunk.
        if (!"stop".equals(output.getFinishReason())) return;
        BaseAIResult.Answer answer = null;
        try {
            // Any parse failure is logged and leaves answer null, which handleAnswer then shows as
            // plain talk.
            answer = gson.fromJson(intentText.toString(), BaseAIResult.Answer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleAnswer(answer);
    }

    private void handleAnswer(BaseAIResult.Answer answer) {
        // Without a category, the raw intent text replaces the thinking row as a talk message.
        if (answer == null || answer.getSort() == null) {
            showAiText(SORT_TALK, "AI_TALK:" + intentText);
            return;
        }
        String sort = answer.getSort();
        String text = answer.getAnswer() == null ? "" : answer.getAnswer();
        // The answer text reaches the adapter before any branch runs, so rows created later can
        // use it.
        adapter.setAnswer(text);
        switch (sort) {
            case SORT_TALK:
                // 闲聊由对话应用流式作答
                talkText = "";
                thinkText = "";
                adapter.setShowMore(false, SORT_TALK);
                // The thinking row stays in place, to be replaced as the conversation stream's
                // chunks are handled.
                aiServicePresenter.sendSSEMessage(buildRequest(lastQuestion()), TALK_APP_ID);
                break;
            case SORT_COLLEGE_WISH:
            case SORT_COLLEGE_RANK:
                // The category waits in pendingSort while requestPurposeInfo fetches the student
                // details that handleStuResult needs.
                pendingSort = sort;
                aiServicePresenter.requestPurposeInfo();
                break;
            case SORT_MAJOR:
                showAiList(sort, answer.getMajorList());
                break;
            case SORT_PERSON:
            case SORT_UPDATE_INFO:
                showAiText(sort, "AI_PERSON:" + text);
                break;
            default:
                // Unknown categories show their video list when one is present, and otherwise show
                // the answer text as talk.
                if (answer.getVideoList() != null) {
                    showAiList(sort, answer.getVideoList());
                } else {
                    showAiText(SORT_TALK, "AI_TALK:" + text);
                }
                break;
        }
    }

    /**
     * Walks back from the newest row to the last User: string and strips its five-character
     * prefix, so User:hello gives hello. Returns an empty string if no such row exists.
     */
    private String lastQuestion() {
        for (int i = messageList.size() - 1; i >= 0; i--) {
            Object item = messageList.get(i);
            if (item instanceof String && ((String) item).startsWith("User:")) {
                return ((String) item).substring(5);
            }
        }
        return "";
    }

    private void showAiText(String sort, String message) {
        adapter.setShowMore(false, sort);
        replaceLast(message);
    }

    private void showAiList(String sort, List<?> list) {
        adapter.setShowMore(false, sort);
        // A null list becomes an empty row. Other lists are copied, so the row does not change
        // when the caller's list does.
        replaceLast(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    /**
     * 对话应用的流式结果：思考过程与回答逐段追加
     */
    @Override
    public void handleAiSmallTalkResult(BaseAIResult entity) {
        BaseAIResult.Output output = entity == null ? null : entity.getOutput();
        if (output == null) return;
        if (output.getSessionId() != null) sessionId = output.getSessionId();
        // Thought pieces and answer text are appended to whatever earlier chunks of this stream
        // brought.
        if (output.getThoughts() != null) {
            for (BaseAIResult.Thought thought : output.getThoughts()) {
                if (thought.getThought() != null) thinkText += thought.getThought();
            }
        }
        if (output.getText() != null) talkText += output.getText();
        boolean finished = "stop".equals(output.getFinishReason());
        // Until answer text arrives, the last row shows the thoughts, with end appended once the
        // stream stops.
        if (talkText.isEmpty()) {
            replaceLast("AI_THINK:" + thinkText + (finished ? "end" : ""));
            return;
        }
        adapter.setShowMore(finished, SORT_TALK);
        Object last = messageList.isEmpty() ? null : messageList.get(messageList.size() - 1);
        // On the first text chunk, the thinking row is replaced if there were no thoughts;
        // otherwise it is frozen with end and a new talk row is added. Later chunks find a talk
        // row last and replace it. Trace: thought A gives AI_THINK:A; text Hi gives AI_THINK:Aend
        // plus AI_TALK:Hi; then text ! with stop gives AI_TALK:Hi! and enables more.
        if (last instanceof String && ((String) last).startsWith("AI_THINK")) {
            if (thinkText.isEmpty()) {
                replaceLast("AI_TALK:" + talkText);
            } else {
                replaceLast("AI_THINK:" + thinkText + "end");
                addMessage("AI_TALK:" + talkText);
            }
        } else {
            replaceLast("AI_TALK:" + talkText);
        }
    }

    @Override
    public void handleAiError(String errorMsg) {
        // Posted to the UI thread because the callback may arrive on another thread; a null
        // message becomes a default network-error text.
        runOnUiThread(() -> showAiText("", "AI_ERROR:" + (errorMsg == null ? "网络异常，请稍后重试" : errorMsg)));
    }

    @Override
    public void handleStuResult(CollegeEntranceHomeStatisticBean entity) {
        // The details are stored for every result, but the adapter is only updated for a non-null
        // one.
        studentInfo = entity;
        if (entity != null) {
            adapter.setStudentInfo(entity);
        }
        // pendingSort is cleared before any check, so each waiting category is handled at most
        // once.
        String sort = pendingSort;
        pendingSort = null;
        if (sort == null) return;
        // Both appApplicationId and batch must be non-empty; otherwise the user is asked to
        // complete their exam details.
        if (entity == null || !StringUtils.isNotEmpty(entity.getAppApplicationId(), true) || !StringUtils.isNotEmpty(entity.getBatch(), true)) {
            showAiText(SORT_UPDATE_INFO, "AI_PERSON:请先完善您的高考信息（省份、选科、分数），再为您推荐院校。");
            return;
        }
        if (SORT_COLLEGE_WISH.equals(sort)) {
            // The volunteer list is requested for the student's application and batch, with the
            // ALL volunteer type.
            aiServicePresenter.requestEntranceInfo(new CollegeEntranceListForm(entity.getAppApplicationId(),
                    CollegeEntranceVolunteerType.ALL.ordinal(), null, null, entity.getBatch(), null, null, null,
                    null, null, null, null, false, 1, 10, 0));
        } else {
            // The ranking query spans 30 points on each side of the score, with the lower bound
            // floored at 0. Score 512.5 gives 542 and 482; score 20 gives 50 and 0.
            int score = parseScore(entity.getScore());
            aiServicePresenter.requestAcademyList(new CollegeAcademyListForm(entity.getBatch(), score + 30, Math.max(score - 30, 0),
                    null, null, null, null, null, null, 1, 10, 0));
        }
    }

    /**
     * Truncates toward zero. Null or unparsable text yields 0, which makes the window 30 and 0.
     */
    private static int parseScore(String score) {
        try {
            return (int) Double.parseDouble(score);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void handleCollegeResult(List<CollegeEntranceContentBean> entity) {
        showAiList(SORT_COLLEGE_WISH, entity);
    }

    @Override
    public void handleResult(List<CollegeAcademyListBean> records, int total) {
        adapter.setCollegeTotal(total);
        showAiList(SORT_COLLEGE_RANK, records);
    }

    @Override
    public void handleAddCollegeWish(CollegeEnrolmentPlanBean collegeEnrolmentPlanBean, CollegeWishCreateResultBean resultBean) {
        if (resultBean != null) {
            adapter.notifyAddCollegeWishAdapter(collegeEnrolmentPlanBean, resultBean);
        }
    }

    @Override
    public void handleRemoveCollegeWish(ArrayList<CollegeWishDeleteParameter> deleteParameter) {
        adapter.notifyRemoveCollegeWishAdapter(deleteParameter);
    }

    @Override
    public void onSelectProfession() {
        StartActivityUtil.startUniversityMajorListActivity(this);
    }

    @Override
    public void onQueryApplication() {
        startActivity(new Intent(this, CollegePreferenceGuideActivity.class));
    }

    @Override
    public void onTransferArtificial() {
        new AiAppointmentModeFragmentDialog().show(getSupportFragmentManager(), "ai_appointment_mode");
    }

    @Override
    public void onUpdateStudentInfo() {
        startActivity(new Intent(this, CollegePreferenceGuideActivity.class));
    }

    @Override
    public void onSelectMoreMajor() {
        StartActivityUtil.startUniversityMajorListActivity(this);
    }

    @Override
    public void onSelectMoreUniversity() {
        startActivity(new Intent(this, CollegeAcademyListActivity.class));
    }

    @Override
    public void onSelectMoreCollegeWish() {
        startActivity(new Intent(this, CollegeEntranceActivity.class));
    }

    @Override
    public void onCopyText(String txt) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("ai_message", txt));
            toastUtils.showShort("已复制");
        }
    }

    @Override
    public void onPlayVideo(BaseAIResult.VideoList item) {
        StartActivityUtil.startAIServiceVideoActivity(this, item);
    }

    @Override
    public void onRemoveCollegeWish(CollegeEnrolmentPlanBean item) {
        ArrayList<CollegeWishDeleteParameter> parameters = new ArrayList<>();
        parameters.add(new CollegeWishDeleteParameter(item.getDetailId(), item.getSortNum()));
        aiServicePresenter.removeCollegeWish(item, parameters, item.getDetailId());
    }

    @Override
    public void onAddCollegeWish(CollegeEnrolmentPlanBean item, String appApplicationId) {
        aiServicePresenter.addCollegeWish(item, appApplicationId == null ? "" : appApplicationId);
    }

    @Override
    public void showErrorInfo(ErrorModel errorModel) {
        // Clearing pendingSort stops a later student-info result from running a category search
        // the user is no longer waiting for.
        pendingSort = null;
        if (StringUtils.isNotEmpty(errorModel.getMessage(), true)) {
            toastUtils.showShort(errorModel.getMessage());
        }
    }

    @Override
    public void onServerBusy() {
        pendingSort = null;
    }

    @Override
    protected void onFinish() {
        aiServicePresenter.end();
        aiServicePresenter.detachView();
    }
}
