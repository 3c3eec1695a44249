package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;
import com.telveno.rc.mvvm.view.widget.AgileSeekBar;
import com.telveno.rc.mvvm.view.widget.AgileTabLayout;

/**
 * Holds the views of the quick switches screen: the Wi-Fi and Bluetooth cards, the ringer mode
 * tabs, the ring and music volume sliders with their icons, and the shortcuts to the system
 * settings.
 */
public final class ActivityControl2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ViewTitleBinding tb;

    @NonNull
    public final ConstraintLayout clWifi;

    @NonNull
    public final ConstraintLayout clBluetooth;

    @NonNull
    public final View clDisplay;

    @NonNull
    public final View clDate;

    @NonNull
    public final View clDataRoaming;

    @NonNull
    public final View clWifiSettings;

    @NonNull
    public final View clBluetoothSettings;

    @NonNull
    public final View clLocation;

    @NonNull
    public final ImageView ivWifi;

    @NonNull
    public final ImageView ivBluetooth;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final ImageView ivBrightness;

    @NonNull
    public final TextView tvWifiStatus;

    @NonNull
    public final TextView tvWifiSwitch;

    @NonNull
    public final TextView tvBluetoothStatus;

    @NonNull
    public final TextView tvBluetoothSwitch;

    @NonNull
    public final AgileTabLayout atl;

    @NonNull
    public final AgileSeekBar asbVolumeRing;

    @NonNull
    public final AgileSeekBar asbBrightness;

    public ActivityControl2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fl,
            @NonNull ViewTitleBinding tb,
            @NonNull ConstraintLayout clWifi,
            @NonNull ConstraintLayout clBluetooth,
            @NonNull View clDisplay,
            @NonNull View clDate,
            @NonNull View clDataRoaming,
            @NonNull View clWifiSettings,
            @NonNull View clBluetoothSettings,
            @NonNull View clLocation,
            @NonNull ImageView ivWifi,
            @NonNull ImageView ivBluetooth,
            @NonNull ImageView ivVolume,
            @NonNull ImageView ivBrightness,
            @NonNull TextView tvWifiStatus,
            @NonNull TextView tvWifiSwitch,
            @NonNull TextView tvBluetoothStatus,
            @NonNull TextView tvBluetoothSwitch,
            @NonNull AgileTabLayout atl,
            @NonNull AgileSeekBar asbVolumeRing,
            @NonNull AgileSeekBar asbBrightness) {
        this.rootView = rootView;
        this.fl = fl;
        this.tb = tb;
        this.clWifi = clWifi;
        this.clBluetooth = clBluetooth;
        this.clDisplay = clDisplay;
        this.clDate = clDate;
        this.clDataRoaming = clDataRoaming;
        this.clWifiSettings = clWifiSettings;
        this.clBluetoothSettings = clBluetoothSettings;
        this.clLocation = clLocation;
        this.ivWifi = ivWifi;
        this.ivBluetooth = ivBluetooth;
        this.ivVolume = ivVolume;
        this.ivBrightness = ivBrightness;
        this.tvWifiStatus = tvWifiStatus;
        this.tvWifiSwitch = tvWifiSwitch;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvBluetoothSwitch = tvBluetoothSwitch;
        this.atl = atl;
        this.asbVolumeRing = asbVolumeRing;
        this.asbBrightness = asbBrightness;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControl2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControl2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_control2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityControl2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View tbView = rootView.findViewById(id);
            if (tbView == null) {
                break missingId;
            }
            ViewTitleBinding tb = ViewTitleBinding.bind(tbView);

            id = R.id.clWifi;
            ConstraintLayout clWifi = rootView.findViewById(id);
            if (clWifi == null) {
                break missingId;
            }

            id = R.id.clBluetooth;
            ConstraintLayout clBluetooth = rootView.findViewById(id);
            if (clBluetooth == null) {
                break missingId;
            }

            id = R.id.clDisplay;
            View clDisplay = rootView.findViewById(id);
            if (clDisplay == null) {
                break missingId;
            }

            id = R.id.clDate;
            View clDate = rootView.findViewById(id);
            if (clDate == null) {
                break missingId;
            }

            id = R.id.clDataRoaming;
            View clDataRoaming = rootView.findViewById(id);
            if (clDataRoaming == null) {
                break missingId;
            }

            id = R.id.clWifiSettings;
            View clWifiSettings = rootView.findViewById(id);
            if (clWifiSettings == null) {
                break missingId;
            }

            id = R.id.clBluetoothSettings;
            View clBluetoothSettings = rootView.findViewById(id);
            if (clBluetoothSettings == null) {
                break missingId;
            }

            id = R.id.clLocation;
            View clLocation = rootView.findViewById(id);
            if (clLocation == null) {
                break missingId;
            }

            id = R.id.ivWifi;
            ImageView ivWifi = rootView.findViewById(id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.ivBluetooth;
            ImageView ivBluetooth = rootView.findViewById(id);
            if (ivBluetooth == null) {
                break missingId;
            }

            id = R.id.ivVolume;
            ImageView ivVolume = rootView.findViewById(id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.ivBrightness;
            ImageView ivBrightness = rootView.findViewById(id);
            if (ivBrightness == null) {
                break missingId;
            }

            id = R.id.tvWifiStatus;
            TextView tvWifiStatus = rootView.findViewById(id);
            if (tvWifiStatus == null) {
                break missingId;
            }

            id = R.id.tvWifiSwitch;
            TextView tvWifiSwitch = rootView.findViewById(id);
            if (tvWifiSwitch == null) {
                break missingId;
            }

            id = R.id.tvBluetoothStatus;
            TextView tvBluetoothStatus = rootView.findViewById(id);
            if (tvBluetoothStatus == null) {
                break missingId;
            }

            id = R.id.tvBluetoothSwitch;
            TextView tvBluetoothSwitch = rootView.findViewById(id);
            if (tvBluetoothSwitch == null) {
                break missingId;
            }

            id = R.id.atl;
            AgileTabLayout atl = rootView.findViewById(id);
            if (atl == null) {
                break missingId;
            }

            id = R.id.asbVolumeRing;
            AgileSeekBar asbVolumeRing = rootView.findViewById(id);
            if (asbVolumeRing == null) {
                break missingId;
            }

            id = R.id.asbBrightness;
            AgileSeekBar asbBrightness = rootView.findViewById(id);
            if (asbBrightness == null) {
                break missingId;
            }

            return new ActivityControl2Binding((ConstraintLayout) rootView, fl, tb, clWifi, clBluetooth, clDisplay, clDate, clDataRoaming, clWifiSettings, clBluetoothSettings, clLocation, ivWifi, ivBluetooth, ivVolume, ivBrightness, tvWifiStatus, tvWifiSwitch, tvBluetoothStatus, tvBluetoothSwitch, atl, asbVolumeRing, asbBrightness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
