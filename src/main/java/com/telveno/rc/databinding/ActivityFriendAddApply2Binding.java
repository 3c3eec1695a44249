package com.telveno.rc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds references to the apply form's views. The form has two edit boxes, a content Group and a
 * list.
 */
public final class ActivityFriendAddApply2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ViewTitleBinding titleBar;

    @NonNull
    public final TextView submitText;

    /**
     * firstText, secondText and thirdText are not kept. Of the text views, only submitText stays
     * reachable through this binding.
     */
    public ActivityFriendAddApply2Binding(@NonNull ConstraintLayout rootView,
            @NonNull EditText nameEdit, @NonNull EditText remarkEdit,
            @NonNull FrameLayout frameLayout, @NonNull Group contentGroup,
            @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
            @NonNull ViewTitleBinding titleBar, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView submitText) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.remarkEdit = remarkEdit;
        this.frameLayout = frameLayout;
        // A ConstraintLayout Group controls visibility for the views it references, so this field
        // can show or hide that set at once.
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleBar = titleBar;
        this.submitText = submitText;
    }

    /**
     * Returns the root layout fixed at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
