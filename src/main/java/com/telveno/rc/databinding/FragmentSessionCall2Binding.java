package com.telveno.rc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.telveno.rc.mvvm.view.widget.RoundImageView;

/**
 * A view binding class for the layout resource {@code fragment_session_call2.xml}.
 */
public final class FragmentSessionCall2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout callLayout;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView hangupText;

    @NonNull
    public final ImageView hangupIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final LinearLayout layoutB;

    @NonNull
    public final LinearLayout layoutC;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView muteText;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView speakerIcon;

    @NonNull
    public final TextView speakerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * videoGroup and voiceGroup are ConstraintLayout Groups, so changing one's visibility applies
     * to all of its member views at once.
     */
    @NonNull
    public final Group videoGroup;

    @NonNull
    public final Group voiceGroup;

    /**
     * Takes twenty-nine views in a fixed order that differs from the field order. iconImage and
     * extraText are accepted but not kept. Several neighbouring parameters share a type, such as
     * the LinearLayouts and the TextViews, so a swapped argument still compiles and binds the
     * wrong view.
     */
    public FragmentSessionCall2Binding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout bottomLayout,
            @NonNull TextView durationText, @NonNull ConstraintLayout callLayout,
            @NonNull Group videoGroup, @NonNull Group voiceGroup, @NonNull ImageView cameraIcon,
            @NonNull ImageView hangupIcon, @NonNull ImageView iconImage, @NonNull ImageView muteIcon,
            @NonNull ImageView speakerIcon, @NonNull ImageView switchIcon,
            @NonNull LinearLayout infoLayout, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
            @NonNull LinearLayout layoutC, @NonNull RoundImageView avatarImage,
            @NonNull TextView hangupText, @NonNull TextView muteText, @NonNull TextView extraText,
            @NonNull TextView nameText, @NonNull TextView nicknameText,
            @NonNull TextView speakerText, @NonNull TextView statusText,
            @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView tipText) {
        // Each assignment copies the parameter of the same name, so the parameter names, not their
        // positions, decide which field gets which view.
        this.root = root;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.callLayout = callLayout;
        this.cameraIcon = cameraIcon;
        this.durationText = durationText;
        this.hangupText = hangupText;
        this.hangupIcon = hangupIcon;
        this.infoLayout = infoLayout;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.nameText = nameText;
        this.nicknameText = nicknameText;
        this.muteText = muteText;
        this.muteIcon = muteIcon;
        this.avatarImage = avatarImage;
        this.speakerIcon = speakerIcon;
        this.speakerText = speakerText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.switchIcon = switchIcon;
        this.timeText = timeText;
        this.tipText = tipText;
        this.topLayout = topLayout;
        this.videoGroup = videoGroup;
        this.voiceGroup = voiceGroup;
    }

    /**
     * Returns the top ConstraintLayout, not callLayout, which is a separate inner layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
