package com.telveno.rc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.R;

/**
 * Holds the views of the old quick switches screen: the Wi-Fi, Bluetooth and ringer switches, the
 * volume and brightness sliders, and the buttons to the system settings.
 */
public final class ActivityControlBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final View cl;

    @NonNull
    public final View statusIcon;

    @NonNull
    public final View bluetoothButton;

    @NonNull
    public final View gpsButton;

    @NonNull
    public final View mobileButton;

    @NonNull
    public final View timeButton;

    @NonNull
    public final View wifiButton;

    @NonNull
    public final CompoundButton sWifi;

    @NonNull
    public final CompoundButton sBluetooth;

    @NonNull
    public final CompoundButton sRing;

    @NonNull
    public final CompoundButton sVibration;

    @NonNull
    public final CompoundButton sMute;

    @NonNull
    public final CompoundButton sBrightnessAuto;

    @NonNull
    public final SeekBar sbVolumeRing;

    @NonNull
    public final SeekBar sbVolumeMusic;

    @NonNull
    public final SeekBar sbBrightness;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvBrightnessAuto;

    @NonNull
    public final TextView tvBrightness;

    public ActivityControlBinding(@NonNull ScrollView rootView,
            @NonNull View cl,
            @NonNull View statusIcon,
            @NonNull View bluetoothButton,
            @NonNull View gpsButton,
            @NonNull View mobileButton,
            @NonNull View timeButton,
            @NonNull View wifiButton,
            @NonNull CompoundButton sWifi,
            @NonNull CompoundButton sBluetooth,
            @NonNull CompoundButton sRing,
            @NonNull CompoundButton sVibration,
            @NonNull CompoundButton sMute,
            @NonNull CompoundButton sBrightnessAuto,
            @NonNull SeekBar sbVolumeRing,
            @NonNull SeekBar sbVolumeMusic,
            @NonNull SeekBar sbBrightness,
            @NonNull TextView tvMute,
            @NonNull TextView tvBrightnessAuto,
            @NonNull TextView tvBrightness) {
        this.rootView = rootView;
        this.cl = cl;
        this.statusIcon = statusIcon;
        this.bluetoothButton = bluetoothButton;
        this.gpsButton = gpsButton;
        this.mobileButton = mobileButton;
        this.timeButton = timeButton;
        this.wifiButton = wifiButton;
        this.sWifi = sWifi;
        this.sBluetooth = sBluetooth;
        this.sRing = sRing;
        this.sVibration = sVibration;
        this.sMute = sMute;
        this.sBrightnessAuto = sBrightnessAuto;
        this.sbVolumeRing = sbVolumeRing;
        this.sbVolumeMusic = sbVolumeMusic;
        this.sbBrightness = sbBrightness;
        this.tvMute = tvMute;
        this.tvBrightnessAuto = tvBrightnessAuto;
        this.tvBrightness = tvBrightness;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityControlBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl;
            View cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.status_icon;
            View statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.bluetooth_button;
            View bluetoothButton = rootView.findViewById(id);
            if (bluetoothButton == null) {
                break missingId;
            }

            id = R.id.gps_button;
            View gpsButton = rootView.findViewById(id);
            if (gpsButton == null) {
                break missingId;
            }

            id = R.id.mobile_button;
            View mobileButton = rootView.findViewById(id);
            if (mobileButton == null) {
                break missingId;
            }

            id = R.id.time_button;
            View timeButton = rootView.findViewById(id);
            if (timeButton == null) {
                break missingId;
            }

            id = R.id.wifi_button;
            View wifiButton = rootView.findViewById(id);
            if (wifiButton == null) {
                break missingId;
            }

            id = R.id.sWifi;
            CompoundButton sWifi = rootView.findViewById(id);
            if (sWifi == null) {
                break missingId;
            }

            id = R.id.sBluetooth;
            CompoundButton sBluetooth = rootView.findViewById(id);
            if (sBluetooth == null) {
                break missingId;
            }

            id = R.id.sRing;
            CompoundButton sRing = rootView.findViewById(id);
            if (sRing == null) {
                break missingId;
            }

            id = R.id.sVibration;
            CompoundButton sVibration = rootView.findViewById(id);
            if (sVibration == null) {
                break missingId;
            }

            id = R.id.sMute;
            CompoundButton sMute = rootView.findViewById(id);
            if (sMute == null) {
                break missingId;
            }

            id = R.id.sBrightnessAuto;
            CompoundButton sBrightnessAuto = rootView.findViewById(id);
            if (sBrightnessAuto == null) {
                break missingId;
            }

            id = R.id.sbVolumeRing;
            SeekBar sbVolumeRing = rootView.findViewById(id);
            if (sbVolumeRing == null) {
                break missingId;
            }

            id = R.id.sbVolumeMusic;
            SeekBar sbVolumeMusic = rootView.findViewById(id);
            if (sbVolumeMusic == null) {
                break missingId;
            }

            id = R.id.sbBrightness;
            SeekBar sbBrightness = rootView.findViewById(id);
            if (sbBrightness == null) {
                break missingId;
            }

            id = R.id.tvMute;
            TextView tvMute = rootView.findViewById(id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tvBrightnessAuto;
            TextView tvBrightnessAuto = rootView.findViewById(id);
            if (tvBrightnessAuto == null) {
                break missingId;
            }

            id = R.id.tvBrightness;
            TextView tvBrightness = rootView.findViewById(id);
            if (tvBrightness == null) {
                break missingId;
            }

            return new ActivityControlBinding((ScrollView) rootView, cl, statusIcon, bluetoothButton, gpsButton, mobileButton, timeButton, wifiButton, sWifi, sBluetooth, sRing, sVibration, sMute, sBrightnessAuto, sbVolumeRing, sbVolumeMusic, sbBrightness, tvMute, tvBrightnessAuto, tvBrightness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
