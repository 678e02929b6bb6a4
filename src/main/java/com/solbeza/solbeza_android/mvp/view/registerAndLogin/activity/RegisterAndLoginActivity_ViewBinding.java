/*
 * Binds the login and registration screen's views from a root view into the activity's fields,
 * routes six clickable views to the activity's single onClick method, and undoes all of it in
 * unbind. The constructor looks up each id in the source view and casts it to the field's type.
 * For clickable views it also keeps the View in a private field, so unbind can later detach that
 * view's listener. Binding must run after the layout is inflated. Unbind may run only once, and a
 * second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class RegisterAndLoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. Unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private RegisterAndLoginActivity target;

    /**
     * Each of these six fields holds one view that was given a click listener. They are kept only
     * so unbind can remove those listeners.
     */
    private View view7f090836;
    private View view7f0909a0;
    private View view7f0907b8;
    private View view7f0908eb;
    private View view7f0900df;
    private View view7f090221;

    /**
     * Uses the window's decor view as the lookup root. This must therefore be called after
     * setContentView has inflated the layout, or the required lookups fail.
     */
    public RegisterAndLoginActivity_ViewBinding(RegisterAndLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id, or a view of the wrong type, throws at bind time
     * with the quoted field description in the message, instead of leaving a null field.
     */
    public RegisterAndLoginActivity_ViewBinding(final RegisterAndLoginActivity target, View source) {
        this.target = target;

        View view;
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.llUserNameLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_name_login, "field 'llUserNameLogin'", LinearLayout.class);
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
        // For clickable fields the raw View is fetched first and then cast. That way the same
        // instance is both stored in the activity field and kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        view7f090836 = view;
        // Each listener only forwards to target.onClick, and the activity tells the views apart by
        // id. The debouncing base class drops rapid repeat clicks before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name_password_login, "field 'tvUserNamePasswordLogin' and method 'onClick'");
        target.tvUserNamePasswordLogin = Utils.castView(view, R.id.tv_user_name_password_login, "field 'tvUserNamePasswordLogin'", TextView.class);
        view7f0909a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtLoginTitle = Utils.findRequiredViewAsType(source, R.id.txt_login_title, "field 'txtLoginTitle'", TextView.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtPhoneNumberOrUserName = Utils.findRequiredViewAsType(source, R.id.edt_phone_number_or_user_name, "field 'edtPhoneNumberOrUserName'", EditText.class);
        target.tvPhoneLoginTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_login_tip, "field 'tvPhoneLoginTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_grade, "field 'tvChooseGrade' and method 'onClick'");
        target.tvChooseGrade = Utils.castView(view, R.id.tv_choose_grade, "field 'tvChooseGrade'", TextView.class);
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivPhoneLoginTip = Utils.findRequiredViewAsType(source, R.id.iv_phone_login_tip, "field 'ivPhoneLoginTip'", ImageView.class);
        target.llAccountInformation = Utils.findRequiredViewAsType(source, R.id.ll_account_information, "field 'llAccountInformation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_register_login, "field 'tvRegisterLogin' and method 'onClick'");
        target.tvRegisterLogin = Utils.castView(view, R.id.tv_register_login, "field 'tvRegisterLogin'", TextView.class);
        view7f0908eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
        target.cbLoginPassword = Utils.findRequiredViewAsType(source, R.id.cb_login_password, "field 'cbLoginPassword'", CheckBox.class);
        target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
        target.ckIsAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.ck_is_agree_agreement, "field 'ckIsAgreeAgreement'", CheckBox.class);
        target.ivAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.iv_agree_agreement, "field 'ivAgreeAgreement'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_auth_login, "field 'btnAuthLogin' and method 'onClick'");
        target.btnAuthLogin = Utils.castView(view, R.id.btn_auth_login, "field 'btnAuthLogin'", Button.class);
        view7f0900df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view has no field on the activity, only a click route. For that reason nothing
        // is nulled for it on the target in unbind, but its listener is still removed.
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterAndLoginActivity target = this.target;
        // Guards against a second unbind. The target reference is cleared just below, so a repeat
        // call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields releases the view references the activity held. Any activity code
        // that runs after this point sees null views.
        target.llLogin = null;
        target.llUserNameLogin = null;
        target.edtPhoneNumber = null;
        target.tvForgetPassword = null;
        target.tvUserNamePasswordLogin = null;
        target.txtLoginTitle = null;
        target.edtPassword = null;
        target.edtPhoneNumberOrUserName = null;
        target.tvPhoneLoginTip = null;
        target.tvChooseGrade = null;
        target.ivPhoneLoginTip = null;
        target.llAccountInformation = null;
        target.tvRegisterLogin = null;
        target.rvBottom = null;
        target.cbLoginPassword = null;
        target.ivLoginPassword = null;
        target.ckIsAgreeAgreement = null;
        target.ivAgreeAgreement = null;
        target.btnAuthLogin = null;

        // Removing the listeners matters because each anonymous listener captures target. A view
        // that outlives the activity would otherwise keep it reachable.
        view7f090836.setOnClickListener(null);
        view7f090836 = null;
        view7f0909a0.setOnClickListener(null);
        view7f0909a0 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
        view7f0908eb.setOnClickListener(null);
        view7f0908eb = null;
        view7f0900df.setOnClickListener(null);
        view7f0900df = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
    }
}
