/*
 * Dialog that shows a location name. When the tv_change view is clicked, it passes that name to
 * GlobalValue.getValidCityName and then calls the registered listener; every click handled by
 * onClick dismisses the dialog. The name can be supplied before or after the view exists, because
 * setLocation stores it and onCreateView copies it into the label.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Asks whether to switch to the located city. Switching makes it the current city name before the
 * listener runs.
 */
public class LocationChangeFragment extends DialogFragment {
    TextView tvLocationName;
    TextView tvChange;
    TextView tvNotChange;

    private Unbinder unbinder;
    private String location;
    private LocationChangeListener locationChangeListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dropping the title and making the window background transparent leaves only the layout's
        // own background visible; this step is skipped when there is no dialog window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_fragment_location_change, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        tvLocationName.setText(location);
        return view;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_change) {
            GlobalValue.getValidCityName(location);
            if (locationChangeListener != null) {
                locationChangeListener.onLocationChange();
            }
        }
        dismiss();
    }

    public void setLocation(String location) {
        this.location = location;
        // Before onCreateView the label is still null, so only the field is updated.
        if (tvLocationName != null) {
            tvLocationName.setText(location);
        }
    }

    public void setLocationChangeListener(LocationChangeListener locationChangeListener) {
        this.locationChangeListener = locationChangeListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once and then nulling the reference avoids the exception that a second unbind
        // throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public interface LocationChangeListener {
        void onLocationChange();
    }
}
