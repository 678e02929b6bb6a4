package com.solbeza.solbeza_android.mvp.view.mine.fragment;

/**
 * The contact screen's sex menu (man, woman, cancel): SexDialogFragment under the name its callers use,
 * with the listener that gets the choice.
 */
public class ChooseSexDialogFragment extends SexDialogFragment {

    /**
     * Callbacks for the two choices; the method called is itself the choice.
     */
    public interface ChooseSexListener {
        void onChooseMan();

        void onChooseWoman();
    }
}
