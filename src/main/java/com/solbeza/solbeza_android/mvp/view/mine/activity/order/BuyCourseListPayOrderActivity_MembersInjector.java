/*
 * Fills the dependency fields of a BuyCourseListPayOrderActivity from eleven providers kept in
 * final fields. The constructor, or create, captures the providers. Each injectMembers call then
 * asks every provider for a value once and hands it to a static setter that assigns the matching
 * activity field. The setters can also be called alone to set a single field. Fields are assigned
 * directly from this class, so on the activity they must be non-private and reachable from this
 * package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ContactDefautPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSignOfBuyCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayQueryPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPrensenter;
import com.solbeza.solbeza_android.mvp.presenter.PurchaseNotesPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyPaymentCartListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCourseListPayOrderActivity_MembersInjector implements MembersInjector<BuyCourseListPayOrderActivity> {

    /**
     * Providers are kept rather than the values they yield. Each injectMembers call therefore
     * calls get() again, and whether that returns a new or a shared instance depends on how the
     * provider was built.
     */
    private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;
    private final Provider<ContactDefautPresenter> contactDefautPresenterProvider;
    private final Provider<MaterialPricePresenter> materialPricePresenterProvider;
    private final Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider;
    private final Provider<PayPrensenter> payPrensenterProvider;
    /**
     * The field name says pay query while the type is OrderPayQueryPresenter; injectMembers pairs
     * them through injectPayQueryPresenter.
     */
    private final Provider<OrderPayQueryPresenter> payQueryPresenterProvider;
    private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;
    /**
     * The two utility objects come through providers exactly like the presenters and are assigned
     * in the same pass.
     */
    private final Provider<SPUtils> spUtilsProvider;
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider;
    private final Provider<GetSignOfBuyCourseListPresenter> getSignOfBuyCourseListPresenterProvider;

    /**
     * Providers are stored without a null check. A null one is only noticed when injectMembers
     * calls get() on it and throws a NullPointerException.
     */
    public BuyCourseListPayOrderActivity_MembersInjector(Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
                                                         Provider<ContactDefautPresenter> contactDefautPresenterProvider,
                                                         Provider<MaterialPricePresenter> materialPricePresenterProvider,
                                                         Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider,
                                                         Provider<PayPrensenter> payPrensenterProvider,
                                                         Provider<OrderPayQueryPresenter> payQueryPresenterProvider,
                                                         Provider<StudentInfoPresenter> studentInfoPresenterProvider,
                                                         Provider<SPUtils> spUtilsProvider,
                                                         Provider<ToastUtils> toastUtilsProvider,
                                                         Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider,
                                                         Provider<GetSignOfBuyCourseListPresenter> getSignOfBuyCourseListPresenterProvider) {
        this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
        this.contactDefautPresenterProvider = contactDefautPresenterProvider;
        this.materialPricePresenterProvider = materialPricePresenterProvider;
        this.purchaseNotesPresenterProvider = purchaseNotesPresenterProvider;
        this.payPrensenterProvider = payPrensenterProvider;
        this.payQueryPresenterProvider = payQueryPresenterProvider;
        this.studentInfoPresenterProvider = studentInfoPresenterProvider;
        this.spUtilsProvider = spUtilsProvider;
        this.toastUtilsProvider = toastUtilsProvider;
        this.verifyPaymentCartListPresenterProvider = verifyPaymentCartListPresenterProvider;
        this.getSignOfBuyCourseListPresenterProvider = getSignOfBuyCourseListPresenterProvider;
    }

    /**
     * Static factory typed to the MembersInjector interface; it forwards its arguments to the
     * constructor in the same positional order.
     */
    public static MembersInjector<BuyCourseListPayOrderActivity> create(Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
                                                                        Provider<ContactDefautPresenter> contactDefautPresenterProvider,
                                                                        Provider<MaterialPricePresenter> materialPricePresenterProvider,
                                                                        Provider<PurchaseNotesPresenter> purchaseNotesPresenterProvider,
                                                                        Provider<PayPrensenter> payPrensenterProvider,
                                                                        Provider<OrderPayQueryPresenter> payQueryPresenterProvider,
                                                                        Provider<StudentInfoPresenter> studentInfoPresenterProvider,
                                                                        Provider<SPUtils> spUtilsProvider,
                                                                        Provider<ToastUtils> toastUtilsProvider,
                                                                        Provider<VerifyPaymentCartListPresenter> verifyPaymentCartListPresenterProvider,
                                                                        Provider<GetSignOfBuyCourseListPresenter> getSignOfBuyCourseListPresenterProvider) {
         return new BuyCourseListPayOrderActivity_MembersInjector(getClassifyCodePresenterProvider,
                 contactDefautPresenterProvider,
                 materialPricePresenterProvider,
                 purchaseNotesPresenterProvider,
                 payPrensenterProvider,
                 payQueryPresenterProvider,
                 studentInfoPresenterProvider,
                 spUtilsProvider,
                 toastUtilsProvider,
                 verifyPaymentCartListPresenterProvider,
                 getSignOfBuyCourseListPresenterProvider
         );
     }

    /**
     * Values are fetched and assigned one field at a time in the listed order. If a provider's
     * get() throws, the fields after it stay unassigned, so the activity is left partly filled.
     */
    @Override
    public void injectMembers(BuyCourseListPayOrderActivity instance) {
        // get() runs just before its setter, so creating a presenter happens lazily inside this
        // call rather than when the injector is built.
        injectGetClassifyCodePresenter(instance,getClassifyCodePresenterProvider.get());
        injectContactDefautPresenter(instance,contactDefautPresenterProvider.get());
        injectMaterialPricePresenter(instance,materialPricePresenterProvider.get());
        injectPurchaseNotesPresenter(instance,purchaseNotesPresenterProvider.get());
        // The field and method spell Prensenter as the activity does; renaming one side requires
        // renaming the other.
        injectPayPrensenter(instance,payPrensenterProvider.get());
        injectPayQueryPresenter(instance,payQueryPresenterProvider.get());
        injectStudentInfoPresenter(instance,studentInfoPresenterProvider.get());
        // SPUtils and ToastUtils are injected after the seven presenters and before the last two.
        // The order has no data dependency, since each assignment is independent.
        injectSpUtils(instance,spUtilsProvider.get());
        injectToastUtils(instance,toastUtilsProvider.get());
        injectVerifyPaymentCartListPresenter(instance,verifyPaymentCartListPresenterProvider.get());
        injectGetSignOfBuyCourseListPresenter(instance,getSignOfBuyCourseListPresenterProvider.get());
    }

    /**
     * Each setter is a plain assignment with no null check, so passing null clears the field;
     * calling it again overwrites the earlier value.
     */
    public static void injectGetClassifyCodePresenter(BuyCourseListPayOrderActivity instance,GetClassifyCodePresenter presenter){
        instance.getClassifyCodePresenter = presenter;
    }

    public static void injectContactDefautPresenter(BuyCourseListPayOrderActivity instance,ContactDefautPresenter presenter){
        instance.contactDefautPresenter = presenter;
    }

    public static void injectMaterialPricePresenter(BuyCourseListPayOrderActivity instance,MaterialPricePresenter presenter){
        instance.materialPricePresenter = presenter;
    }

    public static void injectPurchaseNotesPresenter(BuyCourseListPayOrderActivity instance,PurchaseNotesPresenter presenter){
        instance.purchaseNotesPresenter = presenter;
    }

    public static void injectPayPrensenter(BuyCourseListPayOrderActivity instance,PayPrensenter presenter){
        instance.payPrensenter = presenter;
    }

    public static void injectPayQueryPresenter(BuyCourseListPayOrderActivity instance,OrderPayQueryPresenter presenter){
        instance.payQueryPresenter = presenter;
    }

    public static void injectStudentInfoPresenter(BuyCourseListPayOrderActivity instance,StudentInfoPresenter presenter){
         instance.studentInfoPresenter = presenter;
    }

    public static void injectSpUtils(BuyCourseListPayOrderActivity instance, SPUtils spUtils) {
        instance.spUtils = spUtils;
    }

    public static void injectToastUtils(BuyCourseListPayOrderActivity instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }

    public static void injectVerifyPaymentCartListPresenter(BuyCourseListPayOrderActivity instance,VerifyPaymentCartListPresenter presenter){
        instance.verifyPaymentCartListPresenter = presenter;
    }

    /**
     * Last setter called by injectMembers; once it returns, all eleven fields have been assigned.
     */
    public static void injectGetSignOfBuyCourseListPresenter(BuyCourseListPayOrderActivity instance,GetSignOfBuyCourseListPresenter presenter){
        instance.getSignOfBuyCourseListPresenter = presenter;
    }
}
