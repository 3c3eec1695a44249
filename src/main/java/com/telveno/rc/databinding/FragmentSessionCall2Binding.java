/*
 * Binds a screen with a ConstraintLayout root: answer and hang-up containers, float-window,
 * accessibility, gesture, speaker and microphone containers, several icon images, an avatar, many
 * text views and two Groups. inflate creates the tree, and bind resolves 28 ids in one fixed
 * order, stopping at the first absent id with a NullPointerException that names it. The
 * constructor runs only when all are found, and it assigns the views to final fields. The object
 * holds views and no other state, so any showing or hiding is done by callers through these
 * fields.
 */
package com.telveno.rc.databinding;

import com.telveno.rc.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
    /**
     * Found under R.id.ll_float_window; snake_case layout ids map to camelCase fields across this
     * class, e.g. b_call_answer to bCallAnswer.
     */
    @NonNull
    public final LinearLayout llFloatWindow;

    @NonNull
    public final LinearLayout bCallAnswer;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView tvCallHangUp;

    @NonNull
    public final ImageView hangupIcon;

    /**
     * From R.id.b_call_hang_up; this LinearLayout, hangupIcon and tvCallHangUp are three separate
     * views with their own ids.
     */
    @NonNull
    public final LinearLayout bCallHangUp;

    @NonNull
    public final LinearLayout llGesture;

    @NonNull
    public final LinearLayout llSpeaker;

    @NonNull
    public final LinearLayout llMicrophone;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView c;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ConstraintLayout root;

    /**
     * RoundImageView is a project widget; the field keeps that type so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ImageView speakerIcon;

    /**
     * Looked up under R.id.tv_request, the one snake_case id among the tv-prefixed fields.
     */
    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final ImageView switchIcon;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout llAccessibility;

    /**
     * groupVideo and groupAudio are ConstraintLayout Groups, so changing one's visibility applies
     * to all of its member views at once.
     */
    @NonNull
    public final Group groupVideo;

    @NonNull
    public final Group groupAudio;

    /**
     * Parameters follow bind's lookup order, not the field order, and long runs share a type
     * (ImageView, LinearLayout, TextView), so a direct caller must match that order exactly or
     * views land in the wrong fields.
     */
    public FragmentSessionCall2Binding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout llFloatWindow, @NonNull LinearLayout bCallAnswer,
            @NonNull TextView durationText, @NonNull ConstraintLayout cl,
            @NonNull Group groupVideo, @NonNull Group groupAudio, @NonNull ImageView cameraIcon,
            @NonNull ImageView hangupIcon, @NonNull ImageView iconImage, @NonNull ImageView muteIcon,
            @NonNull ImageView speakerIcon, @NonNull ImageView switchIcon,
            @NonNull LinearLayout bCallHangUp, @NonNull LinearLayout llAccessibility,
            @NonNull LinearLayout llGesture, @NonNull LinearLayout llSpeaker,
            @NonNull LinearLayout llMicrophone, @NonNull RoundImageView avatarImage,
            @NonNull TextView tvCallHangUp, @NonNull TextView c, @NonNull TextView extraText,
            @NonNull TextView tvName, @NonNull TextView nicknameText,
            @NonNull TextView tvRequest, @NonNull TextView tvTitle,
            @NonNull TextView tvSubtitle, @NonNull TextView timeText, @NonNull TextView tipText) {
        this.root = root;
        this.llFloatWindow = llFloatWindow;
        this.bCallAnswer = bCallAnswer;
        this.cl = cl;
        this.cameraIcon = cameraIcon;
        this.durationText = durationText;
        this.tvCallHangUp = tvCallHangUp;
        this.hangupIcon = hangupIcon;
        this.bCallHangUp = bCallHangUp;
        this.llGesture = llGesture;
        this.llSpeaker = llSpeaker;
        this.llMicrophone = llMicrophone;
        this.tvName = tvName;
        this.nicknameText = nicknameText;
        this.c = c;
        this.muteIcon = muteIcon;
        this.avatarImage = avatarImage;
        this.speakerIcon = speakerIcon;
        this.tvRequest = tvRequest;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.switchIcon = switchIcon;
        this.timeText = timeText;
        this.tipText = tipText;
        this.llAccessibility = llAccessibility;
        this.groupVideo = groupVideo;
        this.groupAudio = groupAudio;
    }

    /**
     * Returns the top ConstraintLayout, not cl, which is a separate inner layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSessionCall2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout params are not applied and it is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionCall2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the return value the screen's root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_session_call2, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSessionCall2Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; e.g. if groupAudio is missing, the five lookups before it
        // pass, id holds R.id.groupAudio for the message, and no later id is searched.
        missingId: {
            id = R.id.ll_float_window;
            LinearLayout llFloatWindow = rootView.findViewById(id);
            if (llFloatWindow == null) {
                break missingId;
            }

            id = R.id.b_call_answer;
            LinearLayout bCallAnswer = rootView.findViewById(id);
            if (bCallAnswer == null) {
                break missingId;
            }

            id = R.id.durationText;
            TextView durationText = rootView.findViewById(id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            // Group is a ConstraintLayout helper view, so findViewById finds it like any child; a
            // view of another class under this id throws ClassCastException.
            id = R.id.groupVideo;
            Group groupVideo = rootView.findViewById(id);
            if (groupVideo == null) {
                break missingId;
            }

            id = R.id.groupAudio;
            Group groupAudio = rootView.findViewById(id);
            if (groupAudio == null) {
                break missingId;
            }

            id = R.id.cameraIcon;
            ImageView cameraIcon = rootView.findViewById(id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.hangupIcon;
            ImageView hangupIcon = rootView.findViewById(id);
            if (hangupIcon == null) {
                break missingId;
            }

            // iconImage, like extraText below, is required and passed to the constructor; a layout
            // lacking either fails bind with that id in the message.
            id = R.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.muteIcon;
            ImageView muteIcon = rootView.findViewById(id);
            if (muteIcon == null) {
                break missingId;
            }

            id = R.id.speakerIcon;
            ImageView speakerIcon = rootView.findViewById(id);
            if (speakerIcon == null) {
                break missingId;
            }

            id = R.id.switchIcon;
            ImageView switchIcon = rootView.findViewById(id);
            if (switchIcon == null) {
                break missingId;
            }

            id = R.id.b_call_hang_up;
            LinearLayout bCallHangUp = rootView.findViewById(id);
            if (bCallHangUp == null) {
                break missingId;
            }

            id = R.id.ll_accessibility;
            LinearLayout llAccessibility = rootView.findViewById(id);
            if (llAccessibility == null) {
                break missingId;
            }

            id = R.id.ll_gesture;
            LinearLayout llGesture = rootView.findViewById(id);
            if (llGesture == null) {
                break missingId;
            }

            id = R.id.ll_speaker;
            LinearLayout llSpeaker = rootView.findViewById(id);
            if (llSpeaker == null) {
                break missingId;
            }

            id = R.id.ll_microphone;
            LinearLayout llMicrophone = rootView.findViewById(id);
            if (llMicrophone == null) {
                break missingId;
            }

            // The view under R.id.avatarImage must be a RoundImageView; a plain ImageView there
            // throws ClassCastException instead of taking the missing-view path.
            id = R.id.avatarImage;
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvCallHangUp;
            TextView tvCallHangUp = rootView.findViewById(id);
            if (tvCallHangUp == null) {
                break missingId;
            }

            id = R.id.c;
            TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.extraText;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.nicknameText;
            TextView nicknameText = rootView.findViewById(id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = rootView.findViewById(id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tipText;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Arguments are passed in the constructor's parameter order; reordering the lookups
            // above changes which missing id is reported first but not this call.
            return new FragmentSessionCall2Binding((ConstraintLayout) rootView, llFloatWindow, bCallAnswer, durationText, cl, groupVideo, groupAudio, cameraIcon, hangupIcon, iconImage, muteIcon, speakerIcon, switchIcon, bCallHangUp, llAccessibility, llGesture, llSpeaker, llMicrophone, avatarImage, tvCallHangUp, c, extraText, tvName, nicknameText, tvRequest, tvTitle, tvSubtitle, timeText, tipText);
        }
        // The message holds the package:type/entry name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
